/*
 * Sets up the receiving side's machine: after the initial state it waits in Silent, then moves
 * through Unconscious, CPRed and Conscious to "Thank you!". Silent and CPRed each have a self-loop
 * on ChannelEvent that runs silentAction and stays put. Two guards, backed by abstract predicates,
 * gate the steps forward: isConsciousInformation on leaving Silent and isCPRGoods on leaving
 * CPRed. Actions and guards are thin wrappers over abstract hooks, so subclasses supply behaviour
 * and tests while the graph stays fixed here.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.behavior.GuardCondition;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * 心肺蘇生を受ける側の抽象ビヘイビアクラスです。
 */
public abstract class AbstractReactionBehavior extends AbstractBehavior {

  /**
   * 状態機械を初期化します。
   */
  protected void initializeStateMachine() {
    // ステートマシンファクトリを取得する
    final StateMachineFactory stateFactory = getStateMachine();

    // 状態の生成はステートマシンファクトリが行う

    // 状態の生成

    // InitialState
    final State _initialState = stateFactory.createInitialState();
    // Silent
    final CompositeState _silent = stateFactory.createCompositeState("Silent");
    // Unconscious
    final CompositeState _unconscious = stateFactory.createCompositeState("Unconscious");
    // CPRed
    final CompositeState _cPRed = stateFactory.createCompositeState("CPRed");
    // Conscious
    final CompositeState _conscious = stateFactory.createCompositeState("Conscious");
    // Thank you!
    final CompositeState _thank_you_ = stateFactory.createCompositeState("Thank you!");

    // アクションの生成

    final Action _cpredAction = new Action() {
      // Forwards to the abstract hook; toString returns the hook name as the action's label, the
      // same for every action below.
      public void doAction() {
        cpredAction();
      }

      public String toString() {
        return "cpredAction";
      }
    };

    final Action _consciousAction = new Action() {
      public void doAction() {
        consciousAction();
      }

      public String toString() {
        return "consciousAction";
      }
    };

    final Action _criedAction = new Action() {
      public void doAction() {
        criedAction();
      }

      public String toString() {
        return "criedAction";
      }
    };

    final Action _silentAction = new Action() {
      public void doAction() {
        silentAction();
      }

      public String toString() {
        return "silentAction";
      }
    };
    final Action _sayingthankyouAction = new Action() {
      public void doAction() {
        sayingthankyouAction();
      }

      public String toString() {
        return "sayingthankyouAction";
      }
    };

    // isMatched passes the triggering event straight to the abstract predicate, so the subclass
    // decides from that event alone whether Silent may move to Unconscious.
    final GuardCondition _isConsciousInformation = new GuardCondition() {
      public boolean isMatched(Event e) {
        return isConsciousInformation(e);
      }
    };
    // Same shape for the CPRed to Conscious step, backed by isCPRGoods.
    final GuardCondition _isCPRGoods = new GuardCondition() {
      public boolean isMatched(Event e) {
        return isCPRGoods(e);
      }
    };

    // 遷移の生成

    final Transition _unconsciousToCPRed = stateFactory.createTransition();
    final Transition _silentToUnconscious = stateFactory.createTransition();
    // Self-loop: source and target are both CPRed, so taking it leaves the state unchanged.
    final Transition _cPRedToCPRed = stateFactory.createTransition();
    // Self-loop on Silent, the counterpart of the CPRed one.
    final Transition _silentToSilent = stateFactory.createTransition();
    final Transition _initialStateToSilent = stateFactory.createTransition();
    final Transition _cPRedToConscious = stateFactory.createTransition();
    final Transition _consciousToThank_you_ = stateFactory.createTransition();

    // 状態を登録する

    // initialStateの追加開始
    setInitialState(_initialState);
    // Silentの追加開始
    addState(_silent);
    // Unconsciousの追加開始
    addState(_unconscious);
    // CPRedの追加開始
    addState(_cPRed);
    // Consciousの追加開始
    addState(_conscious);
    // Thank you!の追加開始
    addState(_thank_you_);

    // UnconsciousからCPRedへの接続の設定開始
    _unconsciousToCPRed.setEvent(ChannelEvent.class);
    // silentAction is shared by four of the seven transitions: this one, both self-loops and the
    // guarded Silent exit.
    _unconsciousToCPRed.addAction(_silentAction);
    // SilentからUnconsciousへの接続の設定開始
    _silentToUnconscious.setEvent(ChannelEvent.class);
    // Both this transition and the Silent self-loop leave Silent on a ChannelEvent; only this
    // guard tells them apart, so changing isConsciousInformation changes which way Silent goes.
    _silentToUnconscious.setGuardCondition(_isConsciousInformation);
    // criedAction is added before silentAction, so it comes first in this transition's action
    // list.
    _silentToUnconscious.addAction(_criedAction);
    _silentToUnconscious.addAction(_silentAction);
    // CPRedからCPRedへの接続の設定開始
    _cPRedToCPRed.setEvent(ChannelEvent.class);
    _cPRedToCPRed.addAction(_silentAction);
    // SilentからSilentへの接続の設定開始
    _silentToSilent.setEvent(ChannelEvent.class);
    _silentToSilent.addAction(_silentAction);
    // CPRedからConsciousへの接続の設定開始
    _cPRedToConscious.setGuardCondition(_isCPRGoods);
    _cPRedToConscious.addAction(_cpredAction);
    _cPRedToConscious.addAction(_consciousAction);
    // ConsciousからThank you!への接続の設定開始
    _consciousToThank_you_.setEvent(ChannelEvent.class);
    // Conscious has this single way out, to "Thank you!".
    _consciousToThank_you_.addAction(_sayingthankyouAction);

    // 遷移元と遷移先を設定する
    _unconsciousToCPRed.setSourceState(_unconscious);
    _unconsciousToCPRed.setTargetState(_cPRed);
    _silentToUnconscious.setSourceState(_silent);
    _silentToUnconscious.setTargetState(_unconscious);
    _cPRedToCPRed.setSourceState(_cPRed);
    // Source and target are the same state, giving the CPRed self-loop.
    _cPRedToCPRed.setTargetState(_cPRed);
    _silentToSilent.setSourceState(_silent);
    _silentToSilent.setTargetState(_silent);
    _initialStateToSilent.setSourceState(_initialState);
    // Links the initial state to Silent, where the machine first waits.
    _initialStateToSilent.setTargetState(_silent);
    _cPRedToConscious.setSourceState(_cPRed);
    _cPRedToConscious.setTargetState(_conscious);
    _consciousToThank_you_.setSourceState(_conscious);
    // "Thank you!" is only a target; nothing leaves it.
    _consciousToThank_you_.setTargetState(_thank_you_);
  }

  /**
   * Hook run on the guarded CPRed to Conscious step, before consciousAction.
   */
  protected abstract void cpredAction();

  /**
   * Hook run second on the CPRed to Conscious step.
   */
  protected abstract void consciousAction();

  /**
   * Hook run on the guarded Silent to Unconscious step, before silentAction.
   */
  protected abstract void criedAction();

  /**
   * Hook shared by both self-loops, the guarded Silent exit and Unconscious to CPRed.
   */
  protected abstract void silentAction();

  /**
   * Hook for the final step, Conscious to "Thank you!".
   */
  protected abstract void sayingthankyouAction();

  /**
   * モデルのガード条件部分に対応するメソッドです。
   * 
   * @param e
   *          イベント
   * @return ガード条件を満たすかどうか
   */
  protected abstract boolean isConsciousInformation(Event e);

  /**
   * モデルのガード条件部分に対応するメソッドです。
   * 
   * @param e
   *          イベント
   * @return ガード条件を満たすかどうか
   */
  protected abstract boolean isCPRGoods(Event e);

}
