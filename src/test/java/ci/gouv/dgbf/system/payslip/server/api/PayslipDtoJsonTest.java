/*
 * Checks with a default JSON-B instance that PayslipDto, ImportablePayslipDto and PayslipFileDto
 * are written under their JSON keys and that reading the text back gives an equal object.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import org.junit.jupiter.api.Test;

class PayslipDtoJsonTest {

	private final Jsonb jsonb = JsonbBuilder.create();
	
	@Test
	void payloadsAreWrittenAndReadUnderTheirKeys() {
		PayslipDto payslip = new PayslipDto();
		payslip.setIdentifier("B1");
		payslip.setEmployeeRegistrationNumber("M1");
		payslip.setYear(2026);
		payslip.setFileIdentifier("FI1");
		String json = jsonb.toJson(payslip);
		// The text checks allow no spaces around colons, which is how a default Jsonb writes;
		// annee is expected as a bare number.
		assertTrue(json.contains("\"identifiant\":\"B1\"") && json.contains("\"matricule\":\"M1\"") && json.contains("\"annee\":2026") && json.contains("\"idFichier\":\"FI1\""), json);
		// The round trip depends on equals, so fields left unset must stay null both ways.
		assertEquals(payslip, jsonb.fromJson(json, PayslipDto.class));
		
		ImportablePayslipDto importable = new ImportablePayslipDto();
		importable.setRegistrationNumber("M1");
		importable.setUserName("kouassi");
		json = jsonb.toJson(importable);
		// The registration number uses the same key, matricule, as in PayslipDto.
		assertTrue(json.contains("\"matricule\":\"M1\"") && json.contains("\"nomUtilisateur\":\"kouassi\""), json);
		assertEquals(importable, jsonb.fromJson(json, ImportablePayslipDto.class));
		
		PayslipFileDto file = new PayslipFileDto();
		file.setFileIdentifier("FI1");
		json = jsonb.toJson(file);
		assertTrue(json.contains("\"idFichier\":\"FI1\""), json);
		assertEquals(file, jsonb.fromJson(json, PayslipFileDto.class));
	}
}
