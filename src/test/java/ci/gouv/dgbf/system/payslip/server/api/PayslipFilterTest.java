/*
 * Checks that PayslipFilter criteria go into FilterDto under their field names and back, and that
 * a null criterion removes its field instead of keeping a null value.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class PayslipFilterTest {

	@Test
	void criteriaGoThroughFilterDtoAndBack() {
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier("E1");
		filter.setFunctionaryRegistrationNumber("F1");
		filter.setPeriodIdentifier("P1");
		filter.setUserName("kouassi");
		FilterDto dto = filter.toDto();
		assertEquals("E1", dto.getFieldValueAsStringByName("idEmploye"));
		assertEquals("F1", dto.getFieldValueAsStringByName("matriculeFonctionnaire"));
		assertEquals("P1", dto.getFieldValueAsStringByName("idPeriode"));
		assertEquals("kouassi", dto.getFieldValueAsStringByName("nomUtilisateur"));
		
		// The FilterDto constructor reads the criteria back, the reverse of toDto.
		PayslipFilter read = new PayslipFilter(dto);
		assertEquals("E1", read.getEmployeeIdentifier());
		assertEquals("F1", read.getFunctionaryRegistrationNumber());
		assertEquals("P1", read.getPeriodIdentifier());
		assertEquals("kouassi", read.getUserName());
	}
	
	@Test
	void nullCriterionLeavesNoField() {
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier("E1");
		FilterDto dto = filter.toDto();
		// Only the criterion that was set gives a field; the three null ones add none.
		assertEquals(1, dto.getFields().size());
		
		// Setting null on an existing field is expected to remove it, as
		// AbstractIdentifiableFilter.set does when the value reads back null.
		AbstractPayslipFilter.setEmployeeIdentifier(dto, null);
		assertEquals(0, dto.getFields().size());
		// A field that is not there reads back as a null criterion.
		assertNull(new PayslipFilter(dto).getEmployeeIdentifier());
	}
}
