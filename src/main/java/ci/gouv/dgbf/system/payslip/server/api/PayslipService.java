/*
 * Declares the JAX-RS contract for payslip operations, all under one base path and all taking a
 * JSON body via POST. getMany returns a paged list of PayslipDto. Three import operations share
 * one shape and differ only in the key their request carries: employee identifier, functionary
 * registration number or user name. getFileIdentifierByIdentifier answers with plain text. The
 * nested classes define the request and response bodies, with French JSON keys.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(PayslipService.PATH)
@Tag(name="Gestion des bulletins de salaire")
public interface PayslipService extends SpecificService {
	
	String PATH = "bulletins-salaires";
	
	/**
	 * Each operation has a pair of constants: an _IDENTIFIER used as its OpenAPI operationId and a
	 * _PATH under PATH. For example, getMany is served at bulletins-salaires/obtention/plusieurs
	 * with operationId OBTENTION_PLUSIEURS_BULLETIN_SALAIRE.
	 */
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_BULLETIN_SALAIRE";
	String GET_MANY_PATH = "obtention/plusieurs";
	
	String IMPORT_BY_EMPLOYEE_IDENTIFIER_IDENTIFIER = "IMPORTATION_PAR_IDENTIFIANT_EMPLOYEE_BULLETIN_SALAIRE";
	String IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH = "importation-par-identifiant-employe";
	
	String IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER = "IMPORTATION_PAR_MATRICULE_FONCTIONNAIRE_BULLETIN_SALAIRE";
	String IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH = "importation-par-matricule-fonctionnaire";
	
	String IMPORT_BY_USER_NAME_IDENTIFIER = "IMPORTATION_PAR_NOM_UTILISATEUR_BULLETIN_SALAIRE";
	String IMPORT_BY_USER_NAME_PATH = "importation-par-nom-utilisateur";
	
    String GET_FILE_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER = "OBTENIR_IDENTIFIANT_FICHIER_PAR_IDENTIFIANT";
	String GET_FILE_IDENTIFIER_BY_IDENTIFIER_PATH = "obtention/identifiant-fichier-par-identifiant";
	
	/**
	 * The query arrives as a GetManyRequestDto JSON body. The method returns a raw Response, so
	 * implementations set status and entity themselves. The PayslipGetManyResponseDto schema only
	 * documents the 200 case for OpenAPI.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId=GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = PayslipGetManyResponseDto.class)))
	@Path(GET_MANY_PATH)
	Response getMany(GetManyRequestDto getManyRequestDto);
	
	/**
	 * Documents IdentifiableResponseDto as the 200 body, like the other two import operations. The
	 * request type decides which key identifies what is imported.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId=IMPORT_BY_EMPLOYEE_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	@Path(IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH)
	Response importByEmployeeIdentifier(PayslipImportByEmployeeIdentifierRequestDto importRequestDto);
	
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId=IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	@Path(IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
	Response importByFunctionaryRegistrationNumber(PayslipImportByFunctionaryRegistrationNumberRequestDto importRequestDto);
	
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId=IMPORT_BY_USER_NAME_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	@Path(IMPORT_BY_USER_NAME_PATH)
	Response importByUserName(PayslipImportByUserNameRequestDto importRequestDto);
	
	/**
	 * Unlike the other operations, this one produces text/plain with a bare String body. A client
	 * therefore reads the file identifier directly instead of parsing JSON.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.TEXT_PLAIN)
	@Operation(operationId=GET_FILE_IDENTIFIER_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = String.class)))
	@Path(GET_FILE_IDENTIFIER_BY_IDENTIFIER_PATH)
	Response getFileIdentifierByIdentifier(PayslipGetFileIdentifierByIdentifierRequestDto getByIdentifierRequestDto);
	
	/**
	 * Binds the page's PayslipDto list to the JSON key donnees.
	 */
	@Getter @Setter
	public static class PayslipGetManyResponseDto extends AbstractGetByPageResponseDto<PayslipDto> {
		@JsonbProperty("donnees")
		private List<PayslipDto> datas;
	}
	
	@Getter @Setter
	public static class PayslipImportByEmployeeIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
		
		@NotNull
		@JsonbProperty(JSON_EMPLOYEE_IDENTIFIER)
		private String employeeIdentifier;
		
		/**
		 * Public, so code outside this class can use the same JSON key the annotation above uses.
		 */
		public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	}

	@Getter @Setter
	public static class PayslipImportByFunctionaryRegistrationNumberRequestDto extends AbstractAuditedRequestJsonDto {
		
		/**
		 * Required registration number, read from the JSON key matricule.
		 */
		@NotNull
		@JsonbProperty(JSON_REGISTRATION_NUMBER)
		private String registrationNumber;
		
		public static final String JSON_REGISTRATION_NUMBER = "matricule";
	}
	
	@Getter @Setter
	public static class PayslipImportByUserNameRequestDto extends AbstractAuditedRequestJsonDto {
		
		/**
		 * Required user name, read from the JSON key nomUtilisateur.
		 */
		@NotNull
		@JsonbProperty(JSON_USER_NAME)
		private String userName;
		
		public static final String JSON_USER_NAME = "nomUtilisateur";
	}
	
	@Getter @Setter
	public static class PayslipGetFileIdentifierByIdentifierRequestDto extends ByIdentifierRequestDto {
		
		@NotNull
		@JsonbProperty(JSON_BYTES_IMPORTABLE_WHEN_NULL)
		private Boolean bytesImportableWhenNull;
		
		public static final String JSON_BYTES_IMPORTABLE_WHEN_NULL = "octets_importable_quand_null";
	}
}
