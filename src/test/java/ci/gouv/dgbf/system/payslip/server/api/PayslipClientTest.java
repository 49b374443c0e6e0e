/*
 * Tests PayslipClient end to end over HTTP against a new PayslipServerStub each time, with the
 * example's six importables and its proxy setup. The tests check that each import key creates its
 * employee's two payslips and that getMany filters and pages. They also check that file
 * identifiers are refused, made or reused according to the flag, and that a null key gives a 400
 * that names the operation.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipGetFileIdentifierByIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByEmployeeIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByUserNameRequestDto;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PayslipClientTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts with its own empty
	 * server.
	 */
	private final PayslipServerStub server = PayslipClientExample.newServer();
	private final Client http = ClientBuilder.newClient();
	private PayslipClient client;
	
	@BeforeEach
	void start() {
		// The stub picks a free port, and the client is bound to the URI it reports.
		client = PayslipClientExample.newClient(http, server.start(0));
	}
	
	@AfterEach
	void stop() {
		http.close();
		server.stop();
	}
	
	@Test
	void importsCreateThePayslipsOfTheirEmployee() {
		List<String> byEmployee = importByEmployeeIdentifier("E1");
		PayslipImportByFunctionaryRegistrationNumberRequestDto byFunctionary = new PayslipImportByFunctionaryRegistrationNumberRequestDto();
		byFunctionary.setRegistrationNumber("F-E2");
		List<String> byFunctionaryIdentifiers = client.importByFunctionaryRegistrationNumber(byFunctionary).getIdentifiers();
		List<String> byUserName = importByUserName("user3");
		// Only user3 is mapped, so an empty name matches no employee; the test expects an empty
		// list, not an error.
		assertTrue(importByUserName("").isEmpty());
		
		// An empty filter matches all six imported payslips; toMap throws on a repeated key, so
		// this also checks that the identifiers are distinct.
		Map<String, String> employeeByPayslip = getMany(new PayslipFilter(), null).stream().collect(Collectors.toMap(PayslipDto::getIdentifier, PayslipDto::getEmployeeIdentifier));
		assertEquals(6, employeeByPayslip.size());
		// Each import key must have given two identifiers, both belonging to that employee.
		Map.of("E1", byEmployee, "E2", byFunctionaryIdentifiers, "E3", byUserName).forEach((employee, identifiers) -> {
			assertEquals(2, identifiers.size());
			identifiers.forEach(identifier -> assertEquals(employee, employeeByPayslip.get(identifier)));
		});
	}
	
	@Test
	void getManyKeepsWhatItsCriteriaMatchAndHonoursThePage() {
		importByEmployeeIdentifier("E1");
		importByEmployeeIdentifier("E2");
		importByEmployeeIdentifier("E3");
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier("E2");
		filter.setPeriodIdentifier("P2");
		// Both criteria apply together: of E2's P1 and P2 payslips, only the P2 one, month 2,
		// remains.
		List<PayslipDto> found = getMany(filter, null);
		assertEquals(1, found.size());
		assertEquals("F-E2", found.get(0).getFunctionaryRegistrationNumber());
		assertEquals(2, found.get(0).getMonth());
		
		filter = new PayslipFilter();
		filter.setUserName("user3");
		// The stub resolves a user name through its map: user3 stands for E3, whose two payslips
		// come back.
		assertEquals(List.of("E3", "E3"), getMany(filter, null).stream().map(PayslipDto::getEmployeeIdentifier).toList());
		
		PageDto page = new PageDto();
		page.setFirstIndex(1);
		page.setSize(2);
		// With no page, all six come back in import order; firstIndex 1 and size 2 must give the
		// second and third, subList(1, 3) with its end excluded.
		assertEquals(getMany(new PayslipFilter(), null).subList(1, 3), getMany(new PayslipFilter(), page));
	}
	
	@Test
	void getFileIdentifierByIdentifierAnswersKeptOrMadeIdentifierOrFails() {
		String identifier = importByEmployeeIdentifier("E1").get(0);
		// A fresh import has no file, so with the flag false the answer must be 404.
		assertEquals(404, assertThrows(WebApplicationException.class, () -> getFileIdentifier(identifier, false)).getResponse().getStatus());
		// With the flag true an identifier is made and kept on the payslip, so a later call with
		// false and getMany both see the same one.
		String fileIdentifier = getFileIdentifier(identifier, true);
		assertEquals(fileIdentifier, getFileIdentifier(identifier, false));
		// getMany keeps import order, so get(0) is the E1 payslip whose identifier was taken
		// above.
		assertEquals(fileIdentifier, getMany(new PayslipFilter(), null).get(0).getFileIdentifier());
		// An unknown identifier gives 404 even with the flag, since there is no payslip to attach
		// a file to.
		assertEquals(404, assertThrows(WebApplicationException.class, () -> getFileIdentifier("inconnu", true)).getResponse().getStatus());
		// The test expects 400 for a null flag; the stub validates a request before any lookup.
		assertEquals(400, assertThrows(WebApplicationException.class, () -> getFileIdentifier(identifier, null)).getResponse().getStatus());
	}
	
	@Test
	void importWithNullKeyFailsWithServerMessageAndCreatesNothing() {
		WebApplicationException exception = assertThrows(WebApplicationException.class, () -> importByUserName(null));
		assertEquals(400, exception.getResponse().getStatus());
		// The expected message follows the executor's form, operation name, " : ", then the stub's
		// own "path : message" text, which starts with the property userName.
		assertTrue(exception.getMessage().startsWith("importation-par-nom-utilisateur : userName"), exception.getMessage());
		// The stub validates before it imports, so the refused request must leave nothing stored.
		assertTrue(getMany(new PayslipFilter(), null).isEmpty());
	}
	
	private List<String> importByEmployeeIdentifier(String employeeIdentifier) {
		PayslipImportByEmployeeIdentifierRequestDto request = new PayslipImportByEmployeeIdentifierRequestDto();
		request.setEmployeeIdentifier(employeeIdentifier);
		return client.importByEmployeeIdentifier(request).getIdentifiers();
	}
	
	private List<String> importByUserName(String userName) {
		PayslipImportByUserNameRequestDto request = new PayslipImportByUserNameRequestDto();
		request.setUserName(userName);
		return client.importByUserName(request).getIdentifiers();
	}
	
	private List<PayslipDto> getMany(PayslipFilter filter, PageDto page) {
		// Sends no projection and uses the audit name test; the filter goes through its toDto.
		return client.getMany(null, filter.toDto(), page, "test", null).getDatas();
	}
	
	/**
	 * The flag is Boolean rather than boolean, so a test can send null.
	 */
	private String getFileIdentifier(String identifier, Boolean bytesImportableWhenNull) {
		PayslipGetFileIdentifierByIdentifierRequestDto request = new PayslipGetFileIdentifierByIdentifierRequestDto();
		request.setIdentifier(identifier);
		request.setBytesImportableWhenNull(bytesImportableWhenNull);
		return client.getFileIdentifierByIdentifier(request);
	}
}
