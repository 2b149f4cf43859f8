package com.calvitor.www.sheepfight;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of a Sheep Fight match, played in ticks. Two sides send sheep up five lanes: side 1
 * from the bottom (x = 0) upwards, side -1 from the top (x = LENGTH) downwards. A side's sheep
 * come in a fixed order of weights (WEIGHTS) and a side may send one every COOLDOWN ticks, into a
 * lane whose start its last sheep has left. Each tick a sheep walks SPEED; it queues SIZE behind
 * the sheep ahead of it. When the two fronts of a lane meet, each side pushes with the weight of
 * its chain (the front sheep and those queued right behind it): the heavier chain moves both
 * chains SPEED its way, equal weights hold. A sheep that reaches the far end scores its weight for
 * its side and leaves; one pushed back past its own start leaves without a score. The first side
 * to reach TARGET points wins.
 */
public class SheepFight {
    public static final int LANES = 5, LENGTH = 100, SPEED = 2, SIZE = 10, COOLDOWN = 10, TARGET = 10;
    public static final int[] WEIGHTS = {1, 3, 2, 2, 1, 3};

    /** One sheep: its side, weight and place in the lane (0 at side 1's start). */
    public static final class Sheep {
        public final int side, weight;
        public int x;

        Sheep(int side, int weight, int x) {
            this.side = side;
            this.weight = weight;
            this.x = x;
        }
    }

    public final List<List<Sheep>> lanes = new ArrayList<>();
    private final int[] scores = new int[2], sent = new int[2], readyAt = new int[2];
    public int tick;

    public SheepFight() {
        for (int i = 0; i < LANES; i++) lanes.add(new ArrayList<>());
    }

    private static int index(int side) {
        return side == 1 ? 0 : 1;
    }

    public int score(int side) {
        return scores[index(side)];
    }

    /** The weight of the sheep side sends next. */
    public int nextWeight(int side) {
        return WEIGHTS[sent[index(side)] % WEIGHTS.length];
    }

    /** Sends side's next sheep into lane; false while side cools down or its lane start is taken. */
    public boolean launch(int side, int lane) {
        int i = index(side), start = side == 1 ? 0 : LENGTH;
        if (finished() || tick < readyAt[i] || lane < 0 || lane >= LANES) return false;
        for (Sheep s : lanes.get(lane)) if (s.side == side && Math.abs(s.x - start) < SIZE) return false;
        lanes.get(lane).add(new Sheep(side, nextWeight(side), start));
        sent[i]++;
        readyAt[i] = tick + COOLDOWN;
        return true;
    }

    public boolean finished() {
        return scores[0] >= TARGET || scores[1] >= TARGET;
    }

    /** 1 or -1 for the side ahead on points, 0 when level. */
    public int leader() {
        return Integer.signum(scores[0] - scores[1]);
    }

    /** One tick of every lane. */
    public void step() {
        if (finished()) return;
        tick++;
        for (List<Sheep> lane : lanes) stepLane(lane);
    }

    /** side's sheep in the lane, front first. */
    private static List<Sheep> herd(List<Sheep> lane, int side) {
        List<Sheep> herd = new ArrayList<>();
        for (Sheep s : lane) if (s.side == side) herd.add(s);
        herd.sort((a, b) -> side * (b.x - a.x));
        return herd;
    }

    private static int chainWeight(List<Sheep> herd) {
        int weight = 0;
        for (int k = 0; k < herd.size(); k++) {
            if (k > 0 && Math.abs(herd.get(k - 1).x - herd.get(k).x) > SIZE) break;
            weight += herd.get(k).weight;
        }
        return weight;
    }

    private void stepLane(List<Sheep> lane) {
        List<Sheep> up = herd(lane, 1), down = herd(lane, -1);
        int gap = up.isEmpty() || down.isEmpty() ? Integer.MAX_VALUE : down.get(0).x - up.get(0).x;
        if (gap <= SIZE) {
            int push = SPEED * Integer.signum(chainWeight(up) - chainWeight(down));
            up.get(0).x += push;
            down.get(0).x += push;
        } else if (gap - 2 * SPEED < SIZE) {
            up.get(0).x += (gap - SIZE) / 2;
            down.get(0).x -= gap - SIZE - (gap - SIZE) / 2;
        } else {
            if (!up.isEmpty()) up.get(0).x += SPEED;
            if (!down.isEmpty()) down.get(0).x -= SPEED;
        }
        for (List<Sheep> herd : List.of(up, down)) {
            for (int k = 1; k < herd.size(); k++) {
                Sheep s = herd.get(k), ahead = herd.get(k - 1);
                int side = s.side;
                s.x = side == 1 ? Math.min(s.x + SPEED, ahead.x - SIZE) : Math.max(s.x - SPEED, ahead.x + SIZE);
            }
        }
        for (Sheep s : new ArrayList<>(lane)) {
            boolean home = s.side == 1 ? s.x >= LENGTH : s.x <= 0;
            boolean out = s.side == 1 ? s.x < 0 : s.x > LENGTH;
            if (home) scores[index(s.side)] += s.weight;
            if (home || out) lane.remove(s);
        }
    }
}
