/*
 * Runs the whole CPR simulation through CPRWorld.main, captures everything printed to System.out,
 * and keeps only the log lines that match given marks. Each test starts a fresh run and compares
 * the kept lines: state transitions logged by behaviors, messages and goods sent between agents,
 * and each agent's summary line printed when the run ends.
 */
package cpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs CPRWorld.main on the platform stand-in and reads its log.
 */
public class CPRWorldTest {

  /** The log lines of one run that contain any of the marks, each from its last ": " on, or else its logger's " - ". */
  private static List<String> run(String... marks) {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // The buffer is read as UTF-8 so the Japanese messages compare intact; the finally block puts
    // System.out back even when the run throws, so later tests still print normally.
    System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
    try {
      CPRWorld.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    List<String> kept = new ArrayList<String>();
    for (String line : log.toString(StandardCharsets.UTF_8).split("\n")) {
      for (String mark : marks) {
        if (line.contains(mark)) {
          int colon = line.lastIndexOf(": ");
          // A transition line such as "INFO  AbstractBehavior - ReactionBehavior of
          // cpr.UnconsciousPersonAgent#2: Silent -> Silent [silentAction]" keeps "Silent -> Silent
          // [silentAction]". An agent summary has no ": ", so it is cut after " - " instead.
          kept.add(colon >= 0 ? line.substring(colon + 2) : line.substring(line.indexOf(" - ") + 3));
          // A line that matches several marks is still kept only once.
          break;
        }
      }
    }
    return kept;
  }

  @Test
  public void pluginInstallsTypesAndWorldBuildsThreeAgents() {
    // "World - cpr." matches the three agent summaries but not the "ended after step" line, so 1 +
    // 3 + 3 = 7 lines are expected.
    List<String> lines = run("CPRWorld - Initialize World.", "Initial -> ", "World - cpr.");
    assertEquals(7, lines.size());
    assertEquals("Initialize World.", lines.get(0));
    assertEquals(Arrays.asList("Initial -> Suspect? []", "Initial -> Silent []", "Initial -> Walking []"),
        lines.subList(1, 4));
    // Any whole-number stock passes here; the next test checks the exact amounts.
    assertTrue(lines.get(4).matches(
        "cpr\\.GentleReaderAgent#1 \\[CPRBehavior in .*\\] \\{cpr\\.CardiacMassageGoods=\\d+\\.0, cpr\\.RescueBreathingGoods=\\d+\\.0\\}"));
    assertTrue(lines.get(5).startsWith("cpr.UnconsciousPersonAgent#2 [ReactionBehavior in "));
    assertTrue(lines.get(6).startsWith("cpr.PasserbyAgent#3 [Call119Behavior in "));
  }

  @Test
  public void readerEndsInYoureWelcomeWithGoodsTaken() {
    assertEquals(Arrays.asList(
        "Initial -> Suspect? []",
        "Suspect? -> Suspect!? [askingDaijobuAction]",
        "Suspect!? -> Upset [askingWakarimasukaAction]",
        "Upset -> CoolDown [cryingAction]",
        "CoolDown -> GraspingSituation [openairwayAction]",
        "GraspingSituation -> RescueBrething [breathCheckAction]",
        "RescueBrething -> ChekingCirculation [rescuebreathingAction]",
        "ChekingCirculation -> CardiacMassage [checkcirculationAction]",
        "CardiacMassage -> CheckAll [cardiacmassageAction]",
        "CheckAll -> !! [sayingKigatsuitaAction]",
        "!! -> You'reWelcome [sayingyou_rewelcomeAction]",
        "cpr.GentleReaderAgent#1 [CPRBehavior in You'reWelcome] {cpr.CardiacMassageGoods=985.0, cpr.RescueBreathingGoods=998.0}"),
        run("CPRBehavior"));
  }

  /** Plain messages keep Silent, ConsciousInformation makes Unconscious, and only cardiac massage wakes. */
  @Test
  public void personFollowsItsGuards() {
    // The marks start with ": " so only sent messages match, not transition lines. Goods lines
    // show the amount each send delivered, in the order the sends were logged.
    assertEquals(Arrays.asList(
        "Initial -> Silent []",
        "Silent -> Silent [silentAction]",
        "Silent -> Unconscious [criedAction, silentAction]",
        "Unconscious -> CPRed [silentAction]",
        "CPRed -> CPRed [silentAction]",
        "cpr.RescueBreathingGoods 2.0",
        "CPRed -> CPRed [silentAction]",
        "CPRed -> CPRed [silentAction]",
        "cpr.CardiacMassageGoods 15.0",
        "CPRed -> CPRed [silentAction]",
        "CPRed -> Conscious [cpredAction, consciousAction]",
        "…はっ！？",
        "Conscious -> Thank you! [sayingthankyouAction]",
        "あぁ、あなたが助けてくれたんですね！ありがとう！！",
        "cpr.UnconsciousPersonAgent#2 [ReactionBehavior in Thank you!] {}"),
        run("ReactionBehavior", "Goods ", ": …はっ！？", ": あぁ、"));
  }

  @Test
  public void passerbyCallsOnlyAfterBeingAsked() {
    List<String> lines = run("PasserbyAgent#3");
    // The second kept line, at index 1, is left unchecked.
    assertEquals(5, lines.size());
    assertEquals("Initial -> Walking []", lines.get(0));
    assertEquals("Walking -> Calling 119 [calling119Action]", lines.get(2));
    assertEquals("わ、分かりましたっ！", lines.get(3));
    assertEquals("cpr.PasserbyAgent#3 [Call119Behavior in Calling 119] {}", lines.get(4));
  }
}
