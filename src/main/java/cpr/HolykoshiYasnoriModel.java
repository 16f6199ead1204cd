/*
 * Registers the model's types with the container when the plugin is initialized. It installs three
 * agent types, three behavior types, two relation types, two information types and two goods
 * types, each named by a class name in package cpr. Each returned handle is kept in a public
 * static field. Other classes read these fields to create agents, attach behaviors, add relations
 * and compare received messages and goods, so the fields stay null until initializePlugin has run.
 */
package cpr;

import org.boxed_economy.besp.container.BESPContainer;
import org.boxed_economy.besp.container.BESPPlugin;
import org.boxed_economy.besp.model.ModelContainer;
import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.GoodsType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public class HolykoshiYasnoriModel implements BESPPlugin{

	//AgentTypes
	public static AgentType AGENTTYPE_GentleReaderAgent;
	/**
	 * These fields are not final because installTypes assigns them, not their declarations.
	 */
	public static AgentType AGENTTYPE_UnconsciousPersonAgent;
	public static AgentType AGENTTYPE_PasserbyAgent;

	//BehaviorTypes
	public static BehaviorType BEHAVIORTYPE_CPRBehavior;
	public static BehaviorType BEHAVIORTYPE_ReactionBehavior;
	public static BehaviorType BEHAVIORTYPE_Call119Behavior;


	//RelationTypes
	public static RelationType RELATIONTYPE_CPRRelation;
	public static RelationType RELATIONTYPE_Call119Relation;

	//InformationTypes
	public static InformationType INFORMATIONTYPE_ConsciousInformation;
	public static InformationType INFORMATIONTYPE_CPRInformation;

	//GoodsTypes
	public static GoodsType GOODSTYPE_RescueBreathingGoods;
	public static GoodsType GOODSTYPE_CardiacMassageGoods;


	public static void initializePlugin(BESPContainer container){
		// installTypes runs first so the static handles are set before the later steps receive the
		// container.
		installTypes(container);
		buildStructure(container);
		setPriority(container);
	}

	private static void installTypes(BESPContainer container){
		ModelContainer modelContainer = container.getModelContainer();
		// Each string names a class in package cpr; for example, cpr.Call119Behavior matches the
		// behavior class of that name. Renaming such a class means changing its string here too.
		AGENTTYPE_UnconsciousPersonAgent = modelContainer.installAgentType("cpr.UnconsciousPersonAgent");
		AGENTTYPE_PasserbyAgent = modelContainer.installAgentType("cpr.PasserbyAgent");
		AGENTTYPE_GentleReaderAgent = modelContainer.installAgentType("cpr.GentleReaderAgent");


		BEHAVIORTYPE_CPRBehavior = modelContainer.installBehaviorType("cpr.CPRBehavior");
		BEHAVIORTYPE_ReactionBehavior = modelContainer.installBehaviorType("cpr.ReactionBehavior");
		BEHAVIORTYPE_Call119Behavior = modelContainer.installBehaviorType("cpr.Call119Behavior");

		RELATIONTYPE_CPRRelation = modelContainer.installRelationType("cpr.CPRRelation");
		RELATIONTYPE_Call119Relation = modelContainer.installRelationType("cpr.Call119Relation");

		INFORMATIONTYPE_ConsciousInformation = modelContainer.installInformationType("cpr.ConsciousInformation");
		INFORMATIONTYPE_CPRInformation = modelContainer.installInformationType("cpr.CPRInformation");

		GOODSTYPE_RescueBreathingGoods = modelContainer.installGoodsType("cpr.RescueBreathingGoods");
		GOODSTYPE_CardiacMassageGoods = modelContainer.installGoodsType("cpr.CardiacMassageGoods");



	}

	private static void buildStructure(BESPContainer container){
		ModelContainer modelContainer = container.getModelContainer();




	}

	private static void setPriority(BESPContainer container){
		ModelContainer modelContainer= container.getModelContainer();

	}

}
