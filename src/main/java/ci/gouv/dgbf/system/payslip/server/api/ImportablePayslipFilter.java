/*
 * Concrete importable-payslip filter that adds nothing to the criteria and conversions of
 * AbstractPayslipFilter.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

public class ImportablePayslipFilter extends AbstractPayslipFilter {
	
	
	public ImportablePayslipFilter(FilterDto filter) {
		super(filter);
	}
	
	public ImportablePayslipFilter() {}
	
	
}
