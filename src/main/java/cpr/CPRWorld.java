/*
 * Sets up a small simulation world. On start-up it installs a step clock, creates one agent of
 * each of three kinds with its behavior, gives the rescuer agent two goods, and links the rescuer
 * to the unconscious person and to the passerby with two-way relations. Agents are kept in three
 * lists so the relation step can find them, which is why agent creation has to run before
 * relations are added. The class also holds helpers that scale a generator's output into a range
 * and draw distinct integers.
 */
package cpr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class CPRWorld extends World{
	private static final long serialVersionUID = 1L;
	static private final Logger logger;
	static{
		logger = Logger.getLogger(CPRWorld.class);
	}

	public static void main(String[] args){
		// Hands control to the BESP launcher, passing this class's name as the model argument.
		BESP.main(new String[]{"-model", CPRWorld.class.getName()});

	}

	/**
	 * Each list collects the agents of one kind as they are created, and the relation methods read
	 * only the first entry of each.
	 */
	private List gentleReaders = new ArrayList();
	private List unconsciousPersons = new ArrayList();
	private List passerbys = new ArrayList();

	public  void initializeWorld(){
		logger.info("Initialize World.");
		super.initializeWorld();
		setClock(new StepClock());
	}

	public void initializeAgents(){
		logger.info(" Initialize Agents.");
		super.initializeAgents();
		// Order matters here. addRelations reads the agent lists, which stay empty until
		// createAgents fills them, and get(0) on an empty list throws.
		createAgents();
		addRelations();
		initializeByHands();
	}

	private void initializeByHands(){

	}

	private void createAgents(){
		logger.info("Create Agents.");
		createGentleReaderAgent();
		createUnconsciousPersonAgent();
		createPasserbyAgent();

	}

	private void addRelations(){
		logger.info("Add Relations");
		addCPRRelations();
		addCall119Relations();
	}

	private void createGentleReaderAgent(){
		logger.info("Create GentleReader Agent");
		Agent agentGentleReader = super.createAgent(HolykoshiYasnoriModel.AGENTTYPE_GentleReaderAgent);
		agentGentleReader.addBehavior(HolykoshiYasnoriModel.BEHAVIORTYPE_CPRBehavior);
		Goods cardiacMassageGoods = super.createGoods(HolykoshiYasnoriModel.GOODSTYPE_CardiacMassageGoods, 1000.0);
		agentGentleReader.addGoods(cardiacMassageGoods);
		Goods rescueBreathingGoods = super.createGoods(HolykoshiYasnoriModel.GOODSTYPE_RescueBreathingGoods, 1000.0);
		agentGentleReader.addGoods(rescueBreathingGoods);
		gentleReaders.add(agentGentleReader);
	}


	private void createUnconsciousPersonAgent(){
		logger.info("Create UnconsciousPerson Agent");
		Agent agentUnconsciousPerson = super.createAgent(HolykoshiYasnoriModel.AGENTTYPE_UnconsciousPersonAgent);
		agentUnconsciousPerson.addBehavior(HolykoshiYasnoriModel.BEHAVIORTYPE_ReactionBehavior);
		unconsciousPersons.add(agentUnconsciousPerson);
	}




	private void createPasserbyAgent(){
		logger.info("Create Passerby Agent");
		Agent agentPasserby = super.createAgent(HolykoshiYasnoriModel.AGENTTYPE_PasserbyAgent);
		agentPasserby.addBehavior(HolykoshiYasnoriModel.BEHAVIORTYPE_Call119Behavior);
		passerbys.add(agentPasserby);

	}



	private void addCPRRelations(){
		logger.info("add CPR relations");
		// Only the first rescuer and the first unconscious person are linked, and the lists are
		// copied before they are read.
		List sourceAgents = new ArrayList(gentleReaders);
		List targetAgents = new ArrayList(unconsciousPersons);
		Agent sourceAgent = (Agent)sourceAgents.get(0);
		Agent targetAgent = (Agent)targetAgents.get(0);
		// The relation is added in both directions so each agent can address the other, and the
		// identity check keeps an agent from being linked to itself.
		if(sourceAgent == targetAgent){}else{
			sourceAgent.addRelation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation, targetAgent);
			targetAgent.addRelation(HolykoshiYasnoriModel.RELATIONTYPE_CPRRelation, sourceAgent);
		}
	}



	private void addCall119Relations(){
		logger.info("add Call119 relations");
		List sourceAgents = new ArrayList(gentleReaders);
		List targetAgents = new ArrayList(passerbys);
		Agent sourceAgent = (Agent)sourceAgents.get(0);
		Agent targetAgent = (Agent)targetAgents.get(0);
		if(sourceAgent == targetAgent){}else{
			sourceAgent.addRelation(HolykoshiYasnoriModel.RELATIONTYPE_Call119Relation, targetAgent);
			targetAgent.addRelation(HolykoshiYasnoriModel.RELATIONTYPE_Call119Relation, sourceAgent);
		}
	}

	public String getName() {
		return "CPRWorld";
	}

	public String getDescription() {

		return "";
	}

	/**
	 * 指定した範囲の乱数を生成する。<br>
	 *
	 * @param generatorName 使用する乱数発生器の名前
	 * @param max 生成する最大値
	 * @param minimum 生成する最小値
	 *
	 */
	private double generateRandomNumberByDouble(String generatorName, double max, double minimum){
		double result = 0.0;
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		  // Scales the generator output linearly: with minimum 2.0, max 10.0 and an output of
		  // 0.25, the result is 2.0 + 0.25 * 8.0 = 4.0.
		  result = minimum + (randomNumber*(max-minimum));
		return result;
	}


	private int generateRandomNumberByInt(String generatorName, int max, int minimum){
		int result = 0;
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
        double randomNumber = generator.generate();
        // The cast truncates toward zero, so with minimum -5, max 5 and an output of 0.25, the sum
        // -2.5 becomes -2, not -3.
        result = (int)(minimum + (randomNumber*(max-minimum)));
        return result;
	}

	private long generateRandomNumberByLong(String generatorName, long max, long minimum){
		long result = 0;
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
        double randomNumber = generator.generate();
        // Uses the same scaling as the int version: the long operands are widened to double for
        // the multiply, then the cast truncates the result.
        result = (long)(minimum + (randomNumber*(max-minimum)));
        return result;
	}

	private int[] generateElectedRandomNumbers(String generatorName, int number, int max, int excludedNumber){
		// This is checked only when assertions are enabled, and the loop keeps retrying until it
		// has found number distinct values.
		assert(number < max);
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		int[] electedNumbers = new int[number];
		// Unfilled slots hold -1 so they cannot match a draw of zero or more during the duplicate
		// check.
		Arrays.fill(electedNumbers, -1);
		for(int i = 0; i < number; i++){
			int generatedNumber;
			// With an exclusion, the range is one smaller and any draw at or above excludedNumber
			// is shifted up by one, so excludedNumber never comes back: with excludedNumber 2, a
			// draw of 1 stays 1 and a draw of 2 becomes 3.
			if(excludedNumber >= 0){
				generatedNumber = generator.generate(max-1);
				if(generatedNumber >= excludedNumber){
					generatedNumber = generatedNumber+1;
				}
			}else{
				generatedNumber = generator.generate(max);
			}

			if(isElectedNumber(electedNumbers, generatedNumber) == true){
				// A repeated value is thrown away and the same slot is drawn again.
				i--;
				continue;
			}else{
				electedNumbers[i] = generatedNumber;
			}
		}
		return electedNumbers;
	}

	private boolean isElectedNumber(int[] electedNumbers, int target){
		// Sorts a copy because binarySearch needs sorted input. Sorting electedNumbers itself
		// would move filled values into slots not yet written, where the next draws would
		// overwrite them.
		int[] copy = new int[electedNumbers.length];
		for(int i = 0; i < copy.length;i++){
			copy[i] = electedNumbers[i];
		}
		Arrays.sort(copy);
		int result = Arrays.binarySearch(copy, target);
		if(result >= 0){return true;}else{return false;}
	}

}
