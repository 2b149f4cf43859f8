/*
 * Checks the Sheep Fight rules on a bare SheepFight, with no screen involved, by calling launch
 * and step directly and reading lanes, scores and tick. Sides are 1 and -1, and each step is one
 * tick of the game.
 */
package com.calvitor.www.sheepfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** Sheep Fight's lane rules: walking home scores, meeting herds push by weight, cooldown, the end. */
public class SheepFightRulesTest {
    private static void steps(SheepFight g, int n) {
        for (int i = 0; i < n; i++) g.step();
    }

    private static List<SheepFight.Sheep> lane(SheepFight g, int i) {
        return g.lanes.get(i);
    }

    @Test
    public void aSheepThatCrossesTheLaneScoresItsWeight() {
        SheepFight g = new SheepFight();
        assertTrue(g.launch(-1, 4));
        // One tick short of LENGTH / SPEED the sheep has not yet arrived; the last tick scores it
        // and clears the lane.
        steps(g, SheepFight.LENGTH / SheepFight.SPEED - 1);
        assertEquals(0, g.score(-1));
        g.step();
        assertEquals(SheepFight.WEIGHTS[0], g.score(-1));
        assertTrue(lane(g, 4).isEmpty());
    }

    @Test
    public void theHeavierHerdPushesAndEqualHerdsHold() {
        SheepFight g = new SheepFight();
        g.launch(1, 0);                                  // weight 1
        g.launch(-1, 0);                                 // weight 1
        steps(g, 30);
        int front = lane(g, 0).get(0).x;
        // The two herds meet and stop exactly SIZE apart, touching.
        assertEquals(SheepFight.SIZE, lane(g, 0).get(1).x - front);
        steps(g, 20);
        assertEquals("equal weights hold", front, lane(g, 0).get(0).x);
        // As the side's second launch this sheep has WEIGHTS[1], which is 3, so that herd weighs 1
        // + 3 = 4 against 1.
        g.launch(-1, 0);                                 // weight 3 joins the top herd
        steps(g, 60);
        assertTrue("pushed back towards its start", lane(g, 0).stream().noneMatch(s -> s.side == 1));
        assertEquals("pushed out without a score", 0, g.score(1));
        steps(g, 60);
        // Both sheep of side -1 cross, scoring 1 + 3 = 4.
        assertEquals(1 + 3, g.score(-1));
    }

    @Test
    public void aSideWaitsItsCooldownAndForItsLaneStartToClear() {
        SheepFight g = new SheepFight();
        assertTrue(g.launch(1, 2));
        // The cooldown is per side, so a different lane is still refused.
        assertFalse("cooling down", g.launch(1, 3));
        steps(g, SheepFight.COOLDOWN);
        assertTrue(g.launch(1, 3));
        assertEquals(SheepFight.WEIGHTS[1], lane(g, 3).get(0).weight);
        SheepFight blocked = new SheepFight();
        blocked.launch(1, 1);
        steps(blocked, SheepFight.COOLDOWN);
        // The last sheep now sits within one SIZE of the lane's start, so the start is not clear.
        blocked.lanes.get(1).get(0).x = SheepFight.SIZE - 1;
        assertFalse("its last sheep is still at the start", blocked.launch(1, 1));
    }

    @Test
    public void theFirstSideToTheTargetWinsAndTheMatchStops() {
        SheepFight g = new SheepFight();
        while (!g.finished()) {
            // The side tries every tick, but only one launch per COOLDOWN is taken, and the lane
            // moves on one each time.
            g.launch(1, g.tick / SheepFight.COOLDOWN % SheepFight.LANES);
            g.step();
        }
        assertEquals(1, g.leader());
        assertTrue(g.score(1) >= SheepFight.TARGET);
        int tick = g.tick;
        // Once the match is finished, step no longer moves the tick on and launch is refused.
        g.step();
        assertFalse(g.launch(1, 0));
        assertEquals(tick, g.tick);
    }
}
