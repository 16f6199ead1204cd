/*
 * Implements the rescuer hooks. Six of them send a fixed message over the CPR relation to the
 * reaction behaviour type, and two take goods from the agent and send them instead.
 * askingWakarimasukaAction sends its message by information type, and cryingAction goes to the
 * 119-calling behaviour over its own relation. initialize and terminate do nothing.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * ビヘイビア実装クラスです。
 */
public class CPRBehavior extends AbstractCPRBehavior {

  /**
   * 初期化時に呼び出されます。
   */
  protected void initialize(){
  }

  /**
   * 終了時に呼び出されます。
   */
  protected void terminate(){
  }
  /**
   * Runs on the TimeEvent step out of Suspect?; the message goes over the CPR relation to the
   * reaction behaviour type.
   */
  protected void askingDaijobuAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u5927\u4e08\u592b\u3067\u3059\u304b\uff01\uff1f");
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation, HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }
  /**
   * Runs on the Suspect!? to Upset step.
   */
  protected void askingWakarimasukaAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u5206\u304b\u308a\u307e\u3059\u304b\uff01\uff1f");
    // Unlike the others, this call passes the conscious-information type constant and the message,
    // not a relation and a behaviour type.
    sendInformation(HolykoshiYasnoriModel.INFORMATIONTYPE_ConsciousInformation,message);
  }
  protected void cryingAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u6551\u6025\u8eca\u3092\u547c\u3093\u3067\u4e0b\u3055\u3044\uff01\uff01");
    // The only message addressed to the 119-calling behaviour type, sent over the Call119
    // relation.
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_Call119Relation,HolykoshiYasnoriModel.BEHAVIORTYPE_Call119Behavior,message);
  }
  /**
   * Runs on the CoolDown to GraspingSituation step.
   */
  protected void openairwayAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u7570\u7269\u306f\u2026\u306a\u3044\u3001\u3088\u3057\u3001\u6c17\u9053\u78ba\u4fdd\u3060");
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }
  /**
   * Runs on the GraspingSituation to RescueBrething step.
   */
  protected void breathCheckAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u2026\u3053\u308c\u306f\u4eba\u5de5\u547c\u5438\u3060\u306a\u2026");
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }
  protected void rescuebreathingAction(){
    // The count 2 is wrapped in an IntegerInformation and read straight back with getValue, so
    // removeGoods takes 2 units of rescue-breathing goods from this agent, and the result is sent
    // as goods rather than as a message.
    IntegerInformation Breath = new IntegerInformation(2);
    Goods breath = getAgent().removeGoods(HolykoshiYasnoriModel.GOODSTYPE_RescueBreathingGoods,Breath.getValue());
    //OutputGoods
    sendGoods(breath);
  }
  protected void checkcirculationAction(){
    // Runs on the ChekingCirculation to CardiacMassage step.
    MessageInformation message = new MessageInformation("\u2026\u8108\u304c\u611f\u3058\u3089\u308c\u306a\u3044\u2026\uff01\uff1f\u5fc3\u81d3\u30de\u30c3\u30b5\u30fc\u30b8\u3092\u305b\u306d\u3070\uff01\uff01");
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }
  protected void cardiacmassageAction(){
    // Same pattern as rescue breathing, with 15 units of cardiac-massage goods.
    IntegerInformation Massage = new IntegerInformation(15);
    Goods massage = getAgent().removeGoods(HolykoshiYasnoriModel.GOODSTYPE_CardiacMassageGoods,Massage.getValue());
    //OutputGoods
    sendGoods(massage);
  }
  /**
   * Runs on the CheckAll to !! step.
   */
  protected void sayingKigatsuitaAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\uff01\uff01\u6c17\u304c\u3064\u3044\u305f\uff01\uff1f");
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }
  protected void sayingyou_rewelcomeAction(){
    //////OutputInformation
    MessageInformation message = new MessageInformation("\u3044\u3048\u3044\u3048\uff01\u5fa1\u5927\u4e8b\u306b\u3002");
    // Sent on the last step, !! to You'reWelcome, after which the rescuer machine has no further
    // transitions.
    sendInformation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation,HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior,message);
  }

}
