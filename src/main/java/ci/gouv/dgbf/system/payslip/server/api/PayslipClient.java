/*
 * Application-scoped client that forwards each operation to PayslipService through an executor
 * chosen by the shape of the result. The list query uses GetOneExecutor, the three import variants
 * use CreateManyExecutor, and the file-identifier lookup uses GetStringExecutor. Each executor is
 * given a result class or endpoint constant and runs a lambda that calls service(). The
 * parameter-based getMany assembles a request and funnels into the request-based one, so both
 * entry points share the same executor setup.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.CreateManyExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetStringExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.segregation.GetMany;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipGetFileIdentifierByIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipGetManyResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByEmployeeIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.PayslipImportByUserNameRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class PayslipClient extends AbstractClient<PayslipService> implements GetMany<PayslipGetManyResponseDto> {

	@Override
	public PayslipClient service(PayslipService service) {
		// Narrows the inherited return type to PayslipClient so configuration can chain into the
		// client-specific methods.
		return (PayslipClient) super.service(service);
	}
	
	public PayslipGetManyResponseDto getMany(GetManyRequestDto request) {
		// A single-object executor fits here because the whole result page arrives as one
		// PayslipGetManyResponseDto. The class and GET_MANY_IDENTIFIER are passed for the
		// executor's use.
		return new GetOneExecutor<PayslipGetManyResponseDto>(PayslipGetManyResponseDto.class,PayslipService.GET_MANY_IDENTIFIER)
			.execute(() -> service().getMany(request));
	}
	
	@Override
	public PayslipGetManyResponseDto getMany(ProjectionDto projection, FilterDto filter, PageDto page, String auditWho, String auditSession) {
		// Packs the five arguments into one request object; null arguments are copied unchanged.
		GetManyRequestDto request = new GetManyRequestDto();
		request.setProjection(projection);
		request.setFilter(filter);
		request.setPage(page);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getMany(request);
	}
	
	/**
	 * The import result is a CreateManyResponseDto, and the executor is tagged with the service's
	 * path constant for this endpoint.
	 */
	public CreateManyResponseDto importByEmployeeIdentifier(PayslipImportByEmployeeIdentifierRequestDto request) {
		return new CreateManyExecutor(PayslipService.IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH)
				.execute(() -> service().importByEmployeeIdentifier(request));
	}
	
	/**
	 * This import is keyed by functionary registration number and runs through the same executor
	 * pattern under its own path constant.
	 */
	public CreateManyResponseDto importByFunctionaryRegistrationNumber(PayslipImportByFunctionaryRegistrationNumberRequestDto request) {
		return new CreateManyExecutor(PayslipService.IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
				.execute(() -> service().importByFunctionaryRegistrationNumber(request));
	}
	
	/**
	 * This import is selected by user name and otherwise matches the other two import calls.
	 */
	public CreateManyResponseDto importByUserName(PayslipImportByUserNameRequestDto request) {
		return new CreateManyExecutor(PayslipService.IMPORT_BY_USER_NAME_PATH)
				.execute(() -> service().importByUserName(request));
	}
	
	/**
	 * Returns a bare string rather than a DTO, hence the string executor.
	 */
	public String getFileIdentifierByIdentifier(PayslipGetFileIdentifierByIdentifierRequestDto request) {
		return new GetStringExecutor(PayslipService.GET_FILE_IDENTIFIER_BY_IDENTIFIER_PATH)
				.execute(() -> service().getFileIdentifierByIdentifier(request));
	}
}
