/*
 * Defines the rescuer's state machine as one straight chain of eleven states after the initial
 * state, from Suspect? to You'reWelcome. Every step after the first carries exactly one action,
 * and each action is an anonymous wrapper that forwards to an abstract hook, so subclasses supply
 * behaviour while the graph stays fixed here. initializeStateMachine builds everything in phases:
 * it creates states, actions and transitions through the factory, registers the states, sets each
 * transition's event and action, and finally links each source to its target. Every step waits for
 * a ChannelEvent except Suspect? to Suspect!?, which waits for a TimeEvent, and You'reWelcome has
 * no way out.
 */
package cpr;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

/**
 * 心肺蘇生を行う側の抽象ビヘイビアクラスです。
 */
public abstract class AbstractCPRBehavior extends AbstractBehavior {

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
    // "Suspect?" and "Suspect!?" differ only in punctuation, as do _suspect_ and _suspect__, so
    // keep them apart when editing the links below.
    final CompositeState _suspect_ = stateFactory.createCompositeState("Suspect?");
    final CompositeState _suspect__ = stateFactory.createCompositeState("Suspect!?");
    final CompositeState _coolDown = stateFactory.createCompositeState("CoolDown");
    final CompositeState _upset = stateFactory.createCompositeState("Upset");
    final CompositeState _graspingSituation = stateFactory.createCompositeState("GraspingSituation");
    // 人工呼吸する
    final CompositeState _rescueBrething = stateFactory.createCompositeState("RescueBrething");
    // 脈をはかる
    final CompositeState _chekingCirculation = stateFactory.createCompositeState("ChekingCirculation");
    // 心臓マッサージをする
    final CompositeState _cardiacMassage = stateFactory.createCompositeState("CardiacMassage");

    final CompositeState _checkAll = stateFactory.createCompositeState("CheckAll");
    // The variable named by two underscores holds the "!!" state, which sits between CheckAll and
    // You'reWelcome.
    final CompositeState __ = stateFactory.createCompositeState("!!");
    final CompositeState _you_reWelcome = stateFactory.createCompositeState("You'reWelcome");

    // アクションの生成

    final Action _breathCheckAction = new Action() {
      // doAction only forwards to the abstract hook, so what happens on this step is decided
      // entirely by the subclass.
      public void doAction() {
        breathCheckAction();
      }

      // Returns a fixed label equal to the hook's name, so the action reads as that name wherever
      // it is turned into a string; every action below follows the same pattern.
      public String toString() {
        return "breathCheckAction";
      }
    };
    // Used on the last step, from !! to You'reWelcome.
    final Action _sayingyou_rewelcomeAction = new Action() {
      public void doAction() {
        sayingyou_rewelcomeAction();
      }

      public String toString() {
        return "sayingyou_rewelcomeAction";
      }
    };
    // きがついたですか
    final Action _sayingKigatsuitaAction = new Action() {
      public void doAction() {
        sayingKigatsuitaAction();
      }

      public String toString() {
        return "sayingKigatsuitaAction";
      }
    };
    // 気道確保
    final Action _openairwayAction = new Action() {
      public void doAction() {
        openairwayAction();
      }

      public String toString() {
        return "openairwayAction";
      }
    };
    // Used on the Upset to CoolDown step.
    final Action _cryingAction = new Action() {
      public void doAction() {
        cryingAction();
      }

      public String toString() {
        return "cryingAction";
      }
    };
    // 脈のチェック
    final Action _checkcirculationAction = new Action() {
      public void doAction() {
        checkcirculationAction();
      }

      public String toString() {
        return "checkcirculationAction";
      }
    };
    // 大丈夫ですか
    final Action _askingDaijobuAction = new Action() {
      public void doAction() {
        askingDaijobuAction();
      }

      public String toString() {
        return "askingDaijobuAction";
      }
    };
    // Used on the CardiacMassage to CheckAll step.
    final Action _cardiacmassageAction = new Action() {
      public void doAction() {
        cardiacmassageAction();
      }

      public String toString() {
        return "cardiacmassageAction";
      }
    };
    // わかりますか！？
    final Action _askingWakarimasukaAction = new Action() {
      public void doAction() {
        askingWakarimasukaAction();
      }

      public String toString() {
        return "askingWakarimasukaAction";
      }
    };
    // 人工呼吸をする
    final Action _rescuebreathingAction = new Action() {
      public void doAction() {
        rescuebreathingAction();
      }

      public String toString() {
        return "rescuebreathingAction";
      }
    };

    // 遷移の生成

    final Transition _rescueBrethingToChekingCirculation = stateFactory
        .createTransition();
    // Each transition has no event, action or endpoints until the setup calls further down.
    final Transition _graspingSituationToRescueBrething = stateFactory
        .createTransition();
    final Transition _suspect__ToUpset = stateFactory
        .createTransition();
    final Transition _checkAllTo__ = stateFactory
        .createTransition();
    final Transition _suspect_ToSuspect__ = stateFactory
        .createTransition();
    // Only this transition gets no event and no action; it just links the initial state to
    // Suspect? at the end.
    final Transition _initialStateToSuspect_ = stateFactory
        .createTransition();
    final Transition __ToYou_reWelcome = stateFactory
        .createTransition();
    final Transition _upsetToCoolDown = stateFactory
        .createTransition();
    final Transition _coolDownToGraspingSituation = stateFactory
        .createTransition();
    final Transition _cardiacMassageToCheckAll = stateFactory
        .createTransition();
    final Transition _chekingCirculationToCardiacMassage = stateFactory
        .createTransition();

    // 状態を登録する

    // initialStateの追加開始
    setInitialState(_initialState);
    // suspect?の追加開始
    addState(_suspect_);
    // suspect!?の追加開始
    addState(_suspect__);
    // CoolDownの追加開始
    addState(_coolDown);
    // upsetの追加開始
    addState(_upset);
    // GraspingSituationの追加開始
    addState(_graspingSituation);
    // RescueBrethingの追加開始
    addState(_rescueBrething);
    // ChekingCirculationの追加開始
    addState(_chekingCirculation);
    // CardiacMassageの追加開始
    addState(_cardiacMassage);
    // CheckAllの追加開始
    addState(_checkAll);
    // !!の追加開始
    addState(__);
    // You'reWelcomeの追加開始
    addState(_you_reWelcome);

    // RescueBrethingからChekingCirculationへの接続の設定開始
    _rescueBrethingToChekingCirculation.setEvent(ChannelEvent.class);
    // The action hangs on the transition out of RescueBrething, so rescuebreathingAction runs when
    // a ChannelEvent arrives while in RescueBrething, on the way to ChekingCirculation, not on
    // entering RescueBrething.
    _rescueBrethingToChekingCirculation.addAction(_rescuebreathingAction);
    // GraspingSituationからRescueBrethingへの接続の設定開始
    _graspingSituationToRescueBrething.setEvent(ChannelEvent.class);
    // breathCheckAction therefore runs when leaving GraspingSituation; each hook belongs to the
    // state it leaves.
    _graspingSituationToRescueBrething.addAction(_breathCheckAction);
    // suspect!?からupsetへの接続の設定開始
    _suspect__ToUpset.setEvent(ChannelEvent.class);
    _suspect__ToUpset.addAction(_askingWakarimasukaAction);
    // CheckAllから!!への接続の設定開始
    _checkAllTo__.setEvent(ChannelEvent.class);
    _checkAllTo__.addAction(_sayingKigatsuitaAction);
    // suspect?からsuspect!?への接続の設定開始
    _suspect_ToSuspect__.setEvent(TimeEvent.class);
    // The only time-triggered step: askingDaijobuAction runs when a TimeEvent arrives in Suspect?,
    // while every other step here waits for a ChannelEvent.
    _suspect_ToSuspect__.addAction(_askingDaijobuAction);
    // !!からyou'reWelcomeへの接続の設定開始
    __ToYou_reWelcome.setEvent(ChannelEvent.class);
    __ToYou_reWelcome.addAction(_sayingyou_rewelcomeAction);
    // upsetからCoolDownへの接続の設定開始
    _upsetToCoolDown.setEvent(ChannelEvent.class);
    _upsetToCoolDown.addAction(_cryingAction);
    // CoolDownからGraspingSituationへの接続の設定開始
    _coolDownToGraspingSituation.setEvent(ChannelEvent.class);
    _coolDownToGraspingSituation.addAction(_openairwayAction);
    // CardiacMassageからCheckAllへの接続の設定開始
    _cardiacMassageToCheckAll.setEvent(ChannelEvent.class);
    // Leaving CardiacMassage runs the massage hook, which the subclass backs with goods rather
    // than a message.
    _cardiacMassageToCheckAll.addAction(_cardiacmassageAction);
    // ChekingCirculationからCardiacMassageへの接続の設定開始
    _chekingCirculationToCardiacMassage.setEvent(ChannelEvent.class);
    _chekingCirculationToCardiacMassage.addAction(_checkcirculationAction);

    // 遷移元と遷移先を設定する
    _rescueBrethingToChekingCirculation.setSourceState(_rescueBrething);
    // Endpoints are set last. Worked through: from Suspect?, one TimeEvent and then nine
    // ChannelEvents, ten transitions in all, carry the machine to You'reWelcome.
    _rescueBrethingToChekingCirculation.setTargetState(_chekingCirculation);
    _graspingSituationToRescueBrething.setSourceState(_graspingSituation);
    _graspingSituationToRescueBrething.setTargetState(_rescueBrething);
    _suspect__ToUpset.setSourceState(_suspect__);
    _suspect__ToUpset.setTargetState(_upset);
    _checkAllTo__.setSourceState(_checkAll);
    _checkAllTo__.setTargetState(__);
    _suspect_ToSuspect__.setSourceState(_suspect_);
    _suspect_ToSuspect__.setTargetState(_suspect__);
    // Links the initial state to Suspect?, where the chain begins.
    _initialStateToSuspect_.setSourceState(_initialState);
    _initialStateToSuspect_.setTargetState(_suspect_);
    __ToYou_reWelcome.setSourceState(__);
    // You'reWelcome is only ever a target; no transition leaves it, so the machine ends there.
    __ToYou_reWelcome.setTargetState(_you_reWelcome);
    _upsetToCoolDown.setSourceState(_upset);
    _upsetToCoolDown.setTargetState(_coolDown);
    _coolDownToGraspingSituation.setSourceState(_coolDown);
    _coolDownToGraspingSituation.setTargetState(_graspingSituation);
    _cardiacMassageToCheckAll.setSourceState(_cardiacMassage);
    _cardiacMassageToCheckAll.setTargetState(_checkAll);
    _chekingCirculationToCardiacMassage.setSourceState(_chekingCirculation);
    _chekingCirculationToCardiacMassage.setTargetState(_cardiacMassage);
  }

  /**
   * Hook for leaving GraspingSituation toward RescueBrething.
   */
  protected abstract void breathCheckAction();

  /**
   * Hook for the last step, !! to You'reWelcome.
   */
  protected abstract void sayingyou_rewelcomeAction();

  /**
   * Hook for CheckAll to !!.
   */
  protected abstract void sayingKigatsuitaAction();

  /**
   * Hook for CoolDown to GraspingSituation.
   */
  protected abstract void openairwayAction();

  /**
   * Hook for Upset to CoolDown.
   */
  protected abstract void cryingAction();

  /**
   * Hook for ChekingCirculation to CardiacMassage.
   */
  protected abstract void checkcirculationAction();

  /**
   * Hook for the TimeEvent step from Suspect? to Suspect!?.
   */
  protected abstract void askingDaijobuAction();

  /**
   * Hook for CardiacMassage to CheckAll.
   */
  protected abstract void cardiacmassageAction();

  /**
   * Hook for Suspect!? to Upset.
   */
  protected abstract void askingWakarimasukaAction();

  /**
   * Hook for RescueBrething to ChekingCirculation.
   */
  protected abstract void rescuebreathingAction();

}
