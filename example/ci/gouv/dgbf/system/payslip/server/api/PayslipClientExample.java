/*
 * Runs each PayslipClient call once against an in-process PayslipServerStub and prints what comes
 * back. main starts the stub, then builds a RESTEasy proxy of PayslipService bound to the stub's
 * base URI through newClient. It imports the payslips of E1, E2 and E3, one key each, lists the
 * first two payslips of period P2 and asks for the first one's file identifier. Last, it sends an
 * import with no employee identifier to show the error path. PayslipClientTest reuses newServer
 * and newClient.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipGetFileIdentifierByIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipGetManyResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByEmployeeIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByUserNameRequestDto;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

/**
 * What a caller does: a REST proxy of the payslip server, here the stand-in of stubs/, handed to
 * PayslipClient, then each of its calls.
 */
public class PayslipClientExample {

	public static void main(String[] arguments) {
		PayslipServerStub server = newServer();
		// Port 0 leaves the choice of port to the runtime, so the client must be built from the
		// URI that start gives back.
		URI uri = server.start(0);
		Client http = ClientBuilder.newClient();
		try {
			PayslipClient client = newClient(http, uri);
			
			PayslipImportByEmployeeIdentifierRequestDto byEmployee = new PayslipImportByEmployeeIdentifierRequestDto();
			byEmployee.setEmployeeIdentifier("E1");
			print("importByEmployeeIdentifier E1", client.importByEmployeeIdentifier(byEmployee));
			
			PayslipImportByFunctionaryRegistrationNumberRequestDto byFunctionary = new PayslipImportByFunctionaryRegistrationNumberRequestDto();
			byFunctionary.setRegistrationNumber("F-E2");
			print("importByFunctionaryRegistrationNumber F-E2", client.importByFunctionaryRegistrationNumber(byFunctionary));
			
			PayslipImportByUserNameRequestDto byUserName = new PayslipImportByUserNameRequestDto();
			byUserName.setUserName("user3");
			print("importByUserName user3", client.importByUserName(byUserName));
			
			PayslipFilter filter = new PayslipFilter();
			filter.setPeriodIdentifier("P2");
			PageDto page = new PageDto();
			page.setFirstIndex(0);
			page.setSize(2);
			// The stub filters first and then pages. It keeps payslips in import order, so P2 from
			// index 0 with size 2 means the payslips of E1 and E2.
			PayslipGetManyResponseDto found = client.getMany(null, filter.toDto(), page, "example", null);
			System.out.println("getMany P2, first 2:");
			found.getDatas().forEach(p -> System.out.println("  " + p.getIdentifier() + " " + p.getEmployeeNames() + " " + p.getMonth() + "/" + p.getYear()));
			
			PayslipGetFileIdentifierByIdentifierRequestDto byIdentifier = new PayslipGetFileIdentifierByIdentifierRequestDto();
			// get(0) needs a non-empty page, which the imports above provide.
			byIdentifier.setIdentifier(found.getDatas().get(0).getIdentifier());
			// The payslip was just imported, so it has no file yet; with this flag true the stub
			// makes an identifier instead of answering 404.
			byIdentifier.setBytesImportableWhenNull(true);
			System.out.println("getFileIdentifierByIdentifier: " + client.getFileIdentifierByIdentifier(byIdentifier));
			
			try {
				client.importByEmployeeIdentifier(new PayslipImportByEmployeeIdentifierRequestDto());
			} catch (WebApplicationException exception) {
				// The catch expects the refusal as WebApplicationException, whose response carries
				// the HTTP status.
				System.out.println("importByEmployeeIdentifier null: " + exception.getResponse().getStatus() + " " + exception.getMessage());
			}
		} finally {
			// finally stops the stub even when a call throws.
			http.close();
			server.stop();
		}
	}
	
	/** Three employees, E1 to E3, each with an importable payslip in periods P1 and P2; user3 is E3's user name. */
	static PayslipServerStub newServer() {
		List<PayslipDto> importables = new ArrayList<>();
		for (String employee : List.of("E1", "E2", "E3"))
			for (int month = 1; month <= 2; month++) {
				PayslipDto importable = new PayslipDto();
				importable.setEmployeeIdentifier(employee);
				importable.setEmployeeRegistrationNumber("M-" + employee);
				// The callers' keys follow from here: F-E2 is E2's functionary number.
				importable.setFunctionaryRegistrationNumber("F-" + employee);
				importable.setEmployeeNames("Employe " + employee);
				importable.setPeriodIdentifier("P" + month);
				importable.setYear(2026);
				importable.setMonth(month);
				importables.add(importable);
			}
		// Only user3 is mapped, so any other user name matches no employee.
		return new PayslipServerStub(importables, Map.of("user3", "E3"));
	}
	
	static PayslipClient newClient(Client http, URI uri) {
		// The cast gives access to proxy, which is not part of the standard client API; the proxy
		// turns each PayslipService call into an HTTP request under uri.
		return new PayslipClient().service(((ResteasyWebTarget) http.target(uri)).proxy(PayslipService.class));
	}
	
	private static void print(String call, CreateManyResponseDto response) {
		System.out.println(call + ": " + response.getIdentifiers());
	}
}
