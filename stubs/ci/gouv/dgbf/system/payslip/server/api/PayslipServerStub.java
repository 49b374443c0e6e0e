/*
 * Answers the PayslipService calls from memory. Import and file requests are first checked with
 * Bean Validation, and one violation becomes a 400 plain-text answer, "path : message". An import
 * copies each matching importable through a JSON round trip and gives it a random UUID. getMany
 * filters the stored payslips, then skips firstIndex and keeps size, each with a default when
 * null. A file identifier is made only when the flag allows it; otherwise a missing one gives 404.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.SeBootstrap;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;

/**
 * Stands in for the payslip server, which implements PayslipService and is not part of this
 * module. It serves the interface over HTTP (RESTEasy on Undertow, at 127.0.0.1) and keeps in
 * memory the importable payslips and user names it was given and the payslips imported so far.
 */
@Path(PayslipService.PATH)
@RequiredArgsConstructor
public class PayslipServerStub implements PayslipService {

	private final List<PayslipDto> importables;
	/** User name to employee identifier. */
	private final Map<String, String> userNames;
	private final List<PayslipDto> payslips = new CopyOnWriteArrayList<>();
	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
	private final Jsonb jsonb = JsonbBuilder.create();
	private SeBootstrap.Instance instance;
	
	/** Starts serving on the given port (0: any free one) and gives the base URI. */
	public URI start(int port) {
		Application application = new Application() {
			@Override
			public Set<Object> getSingletons() {
				return Set.of(PayslipServerStub.this);
			}
		};
		instance = SeBootstrap.start(application, SeBootstrap.Configuration.builder().host("127.0.0.1").port(port).build()).toCompletableFuture().join();
		return instance.configuration().baseUri();
	}
	
	public void stop() {
		instance.stop().toCompletableFuture().join();
	}
	
	@Override
	public Response getMany(GetManyRequestDto request) {
		PayslipFilter filter = new PayslipFilter(request.getFilter());
		Stream<PayslipDto> found = payslips.stream().filter(payslip -> matches(filter, payslip));
		PageDto page = request.getPage();
		if (page != null)
			found = found.skip(Objects.requireNonNullElse(page.getFirstIndex(), 0)).limit(Objects.requireNonNullElse(page.getSize(), Integer.MAX_VALUE));
		PayslipGetManyResponseDto response = new PayslipGetManyResponseDto();
		response.setDatas(found.toList());
		return Response.ok(response).build();
	}
	
	@Override
	public Response importByEmployeeIdentifier(PayslipImportByEmployeeIdentifierRequestDto request) {
		return importMatching(request, filter -> filter.setEmployeeIdentifier(request.getEmployeeIdentifier()));
	}
	
	@Override
	public Response importByFunctionaryRegistrationNumber(PayslipImportByFunctionaryRegistrationNumberRequestDto request) {
		return importMatching(request, filter -> filter.setFunctionaryRegistrationNumber(request.getRegistrationNumber()));
	}
	
	@Override
	public Response importByUserName(PayslipImportByUserNameRequestDto request) {
		return importMatching(request, filter -> filter.setUserName(request.getUserName()));
	}
	
	@Override
	public Response getFileIdentifierByIdentifier(PayslipGetFileIdentifierByIdentifierRequestDto request) {
		Response invalid = validate(request);
		if (invalid != null)
			return invalid;
		PayslipDto payslip = payslips.stream().filter(p -> p.getIdentifier().equals(request.getIdentifier())).findFirst().orElse(null);
		if (payslip == null)
			return error(Status.NOT_FOUND, PayslipDto.NAME + " " + request.getIdentifier() + " inconnu");
		if (payslip.getFileIdentifier() == null) {
			if (!request.getBytesImportableWhenNull())
				return error(Status.NOT_FOUND, PayslipDto.NAME + " " + request.getIdentifier() + " sans fichier");
			payslip.setFileIdentifier(UUID.randomUUID().toString());
		}
		return Response.ok(payslip.getFileIdentifier(), MediaType.TEXT_PLAIN).build();
	}
	
	/** Imports the importable payslips that match the filter holding the request's one criterion. */
	private Response importMatching(Object request, Consumer<ImportablePayslipFilter> criterion) {
		Response invalid = validate(request);
		if (invalid != null)
			return invalid;
		ImportablePayslipFilter filter = new ImportablePayslipFilter();
		criterion.accept(filter);
		List<PayslipDto> imported = importables.stream().filter(importable -> matches(filter, importable)).map(importable -> {
			PayslipDto payslip = jsonb.fromJson(jsonb.toJson(importable), PayslipDto.class);
			payslip.setIdentifier(UUID.randomUUID().toString());
			return payslip;
		}).toList();
		payslips.addAll(imported);
		CreateManyResponseDto response = new CreateManyResponseDto();
		response.setIdentifiers(imported.stream().map(PayslipDto::getIdentifier).toList());
		return Response.ok(response).build();
	}
	
	/** A criterion left null matches any payslip; a user name matches the payslips of its employee. */
	private boolean matches(AbstractPayslipFilter filter, PayslipDto payslip) {
		return matches(filter.getEmployeeIdentifier(), payslip.getEmployeeIdentifier())
			&& matches(filter.getFunctionaryRegistrationNumber(), payslip.getFunctionaryRegistrationNumber())
			&& matches(filter.getPeriodIdentifier(), payslip.getPeriodIdentifier())
			&& (filter.getUserName() == null || payslip.getEmployeeIdentifier().equals(userNames.get(filter.getUserName())));
	}
	
	private static boolean matches(String criterion, String value) {
		return criterion == null || criterion.equals(value);
	}
	
	private Response validate(Object request) {
		Set<ConstraintViolation<Object>> violations = validator.validate(request);
		if (violations.isEmpty())
			return null;
		ConstraintViolation<Object> violation = violations.iterator().next();
		return error(Status.BAD_REQUEST, violation.getPropertyPath() + " : " + violation.getMessage());
	}
	
	private static Response error(Status status, String message) {
		return Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build();
	}
}
