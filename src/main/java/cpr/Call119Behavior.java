/*
 * Supplies the calling action of the inherited behavior, sending one fixed text message over the
 * Call119 relation to the related agent's CPR behavior.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class Call119Behavior extends AbstractCall119Behavior {

	protected void initialize() {}
	protected void terminate() {}

	protected void calling119Action() {
		MessageInformation message = new MessageInformation("わ、分かりましたっ！");
		this.sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_Call119Relation,
						     HolykoshiYasnoriModel.BEHAVIORTYPE_CPRBehavior,
						     message);

	}


}
