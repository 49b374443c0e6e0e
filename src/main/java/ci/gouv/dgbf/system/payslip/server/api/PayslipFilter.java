/*
 * Payslip query filter whose constructors pass a criteria object, or nothing, to
 * AbstractPayslipFilter.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

public class PayslipFilter extends AbstractPayslipFilter {

	public PayslipFilter(FilterDto criteria) {
		super(criteria);
	}

	public PayslipFilter() {
		super();
	}

}
