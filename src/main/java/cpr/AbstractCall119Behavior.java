/*
 * Sets up the 119-calling behaviour as a two-step machine: the initial state moves straight to
 * Walking, and a ChannelEvent received in Walking moves it to "Calling 119" while running
 * calling119Action, which subclasses implement. "Calling 119" has no outgoing transition, so the
 * hook runs at most once per pass through this machine.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * 119番通報を行う側の抽象ビヘイビアクラスです。
 */
public abstract class AbstractCall119Behavior extends AbstractBehavior {

/**
 * 状態機械を初期化します。
 */
protected void initializeStateMachine(){
  // ステートマシンファクトリを取得する
  final StateMachineFactory stateFactory = getStateMachine();
     
  // 状態の生成はステートマシンファクトリが行う
     
  // 状態の生成
  
  // InitialState
  final State _initialState = stateFactory.createInitialState();
  // Walking
  final CompositeState _walking = stateFactory.createCompositeState("Walking");
  // Calling 119
  final CompositeState _calling_119 = stateFactory.createCompositeState("Calling 119");
     
  // アクションの生成
  
  final Action _calling119Action = new Action(){
  // Forwards to the abstract hook; the toString label matches the hook name.
  public void doAction(){calling119Action();}
  public String toString(){return "calling119Action";}
  };
     
  // 遷移の生成
  
  final Transition _walkingToCalling_119 = stateFactory.createTransition();
  // Gets no event or action; it only links the initial state to Walking below.
  final Transition _initialStateToWalking = stateFactory.createTransition();
     
  // 状態を登録する
  
  // initialStateの追加開始
  setInitialState( _initialState );
  // Walkingの追加開始
  addState( _walking );
  // Calling 119の追加開始
  addState( _calling_119 );
	
  // WalkingからCalling 119への接続の設定開始
  _walkingToCalling_119.setEvent(ChannelEvent.class);
  // No guard is set, so any ChannelEvent reaching Walking takes this step and runs the hook.
  _walkingToCalling_119.addAction(_calling119Action);
     
  // 遷移元と遷移先を設定する
  _walkingToCalling_119.setSourceState(_walking);
  _walkingToCalling_119.setTargetState(_calling_119);
  _initialStateToWalking.setSourceState(_initialState);
  _initialStateToWalking.setTargetState(_walking);
}

  /**
   * Subclass hook for the Walking to "Calling 119" step.
   */
  protected abstract void calling119Action();

}
