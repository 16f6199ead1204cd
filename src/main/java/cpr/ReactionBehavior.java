/*
 * Fills in the action and condition hooks of the inherited reaction behavior. Three actions send
 * fixed text messages over the CPR relation to the CPR behavior. Two checks test whether the
 * received information is the conscious type, or whether the received goods are cardiac massage
 * goods.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class ReactionBehavior extends AbstractReactionBehavior {

	protected void initialize() {}
	protected void terminate() {}
	
	protected void silentAction() {
		MessageInformation message1 = new MessageInformation("…");
		this.sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,
			             HolykoshiYasnoriModel.BEHAVIORTYPE_CPRBehavior,
			             message1);
	}

	
	protected boolean isConsciousInformation(Event e) {
		// The check looks only at the type of the received information, not at its content.
		if(this.receivedInformationEquals(HolykoshiYasnoriModel.INFORMATIONTYPE_ConsciousInformation)){
			return true;
			}else{
				return false;
			}
		}

	protected void criedAction() {
		this.getReceivedInformation();
	}

	protected void cpredAction() {
		this.getReceivedGoods();
	}
	
	protected void consciousAction() {
		MessageInformation message2 = new MessageInformation("…はっ！？");
		this.sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,
			                 HolykoshiYasnoriModel.BEHAVIORTYPE_CPRBehavior,
			                 message2);
	}

	
	protected boolean isCPRGoods(Event e) {
		// Receiving rescue breathing goods gives false, because only cardiac massage goods satisfy
		// this check.
		if(this.receivedGoodsEquals(HolykoshiYasnoriModel.GOODSTYPE_CardiacMassageGoods)){
			return true;
			}else{
				return false;
			}
	}
	
	protected void sayingthankyouAction() {
		MessageInformation message3 = new MessageInformation("あぁ、あなたが助けてくれたんですね！ありがとう！！");
		this.sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,
				             HolykoshiYasnoriModel.BEHAVIORTYPE_CPRBehavior,
				             message3);
            
	}

}
