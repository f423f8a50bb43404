/*
 * Holds fixed, class-load-time data for a decorative layout. There is a list of 42 Particle
 * entries built once in the static initializer, plus two seven-entry arrays of drawable resource
 * ids. The class is abstract and has only static members, so these tables are reached through the
 * class itself and are never instantiated.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.util.CollectionUtils;

import java.util.List;

// Fixed particle layout and the drawable frames for plum flowers and petals.
public abstract class FlowerAssets {
    /**
     * This is assigned only at the end of the static block, after all 42 array slots are filled,
     * so the list never sees an unfilled slot.
     */
    public static final List<Particle> particles;
    /**
     * The flowerFrames and petalFrames arrays each hold seven ids, valid at indices 0 to 6. They
     * are public final references, but their elements remain writable.
     */
    public static final int[] flowerFrames = new int[] {
        R.drawable.plum_flower_0, R.drawable.plum_flower_1, R.drawable.plum_flower_2,
        R.drawable.plum_flower_3, R.drawable.plum_flower_4, R.drawable.plum_flower_5,
        R.drawable.plum_flower_6
    };
    public static final int[] petalFrames = new int[] {
        R.drawable.plum_petal_0, R.drawable.plum_petal_1, R.drawable.plum_petal_2,
        R.drawable.plum_petal_3, R.drawable.plum_petal_4, R.drawable.plum_petal_5,
        R.drawable.plum_petal_6
    };

    static {
        // Every slot from 0 to 41 is assigned exactly once, in ascending order. The single local
        // variable is reused as a scratch reference and holds no state after the block ends.
        var flatMap = new Particle[42];
        // Across all 42 entries, the first two values lie between 6 and 356. The last int always
        // stays within 0 to 6, the index range of both frame arrays. Sixteen entries have the
        // boolean set to true, and each of these has third and fourth values of at least 25.8 and
        // a fifth value between -29 and 29.8. The 26 false entries all have third and fourth
        // values no larger than 22.2, with fifth values spread between 14.9 and 354.1.
        var initial = new Particle(347f, 343.1f, 48f, 44.4f, -21f, true, 0);
        flatMap[0] = initial;
        initial = new Particle(80.8f, 45.6f, 19.8f, 16.3f, 21.4f, false, 5);
        flatMap[1] = initial;
        initial = new Particle(43.1f, 23.1f, 15.4f, 21.3f, 302.3f, false, 4);
        flatMap[2] = initial;
        initial = new Particle(314.4f, 108.7f, 44.3f, 41.0f, -22.3f, true, 0);
        flatMap[3] = initial;
        initial = new Particle(160.7f, 27.9f, 18f, 19.5f, 120f, false, 3);
        flatMap[4] = initial;
        initial = new Particle(263.2f, 97.6f, 19.6f, 18.5f, 354.1f, false, 0);
        flatMap[5] = initial;
        initial = new Particle(354.5f, 55.3f, 17.3f, 16.5f, 140.1f, false, 2);
        flatMap[6] = initial;
        initial = new Particle(23.2f, 206.8f, 20.5f, 21.2f, 156.5f, false, 1);
        flatMap[7] = initial;
        initial = new Particle(141.3f, 258.0f, 30.7f, 32.4f, -7.6f, true, 4);
        flatMap[8] = initial;
        initial = new Particle(67.2f, 338.5f, 17.7f, 18.2f, 176.1f, false, 1);
        flatMap[9] = initial;
        initial = new Particle(256.5f, 203.1f, 13.7f, 19.8f, 14.9f, false, 6);
        flatMap[10] = initial;
        initial = new Particle(315.3f, 171.3f, 12.4f, 17.9f, 65.6f, false, 6);
        flatMap[11] = initial;
        initial = new Particle(180.0f, 84.0f, 17.9f, 19.4f, 257.9f, false, 3);
        flatMap[12] = initial;
        initial = new Particle(72.0f, 92.7f, 43.9f, 41.6f, 26.8f, true, 1);
        flatMap[13] = initial;
        initial = new Particle(269.2f, 156.4f, 36.2f, 35.5f, -5.8f, true, 3);
        flatMap[14] = initial;
        initial = new Particle(21.9f, 118.8f, 22.2f, 21.0f, 144.5f, false, 0);
        flatMap[15] = initial;
        initial = new Particle(117.7f, 185.4f, 36.7f, 34.8f, 20.6f, true, 2);
        flatMap[16] = initial;
        initial = new Particle(211.5f, 223.5f, 46.2f, 43.7f, 29.8f, true, 1);
        flatMap[17] = initial;
        initial = new Particle(260.4f, 49.8f, 28.7f, 28.1f, -7.8f, true, 6);
        flatMap[18] = initial;
        initial = new Particle(194.0f, 9.6f, 30.9f, 30.9f, -29f, true, 5);
        flatMap[19] = initial;
        initial = new Particle(67.2f, 241.4f, 32.7f, 34.6f, 4f, true, 4);
        flatMap[20] = initial;
        initial = new Particle(356f, 264.6f, 18f, 14.8f, 288.9f, false, 5);
        flatMap[21] = initial;
        initial = new Particle(68.2f, 292.2f, 18.7f, 19.3f, 20.7f, false, 1);
        flatMap[22] = initial;
        initial = new Particle(17.2f, 308.3f, 14.7f, 20.3f, 186.3f, false, 4);
        flatMap[23] = initial;
        initial = new Particle(296.3f, 232.3f, 47.0f, 43.5f, -23.2f, true, 0);
        flatMap[24] = initial;
        initial = new Particle(316f, 26.1f, 17.1f, 14.1f, 60.5f, false, 5);
        flatMap[25] = initial;
        initial = new Particle(187.7f, 154f, 47.3f, 44.8f, -0.2f, true, 1);
        flatMap[26] = initial;
        initial = new Particle(162.7f, 315.8f, 13.5f, 19.4f, 138.4f, false, 6);
        flatMap[27] = initial;
        initial = new Particle(154.6f, 217.4f, 15.4f, 21.3f, 177.3f, false, 4);
        flatMap[28] = initial;
        initial = new Particle(320.8f, 294.8f, 20.1f, 19.1f, 257.6f, false, 2);
        flatMap[29] = initial;
        initial = new Particle(213.9f, 87.9f, 17.9f, 19.4f, 248.9f, false, 3);
        flatMap[30] = initial;
        initial = new Particle(353.5f, 159.1f, 36.8f, 34.9f, -26f, true, 2);
        flatMap[31] = initial;
        initial = new Particle(275.9f, 312.5f, 19.4f, 18.3f, 309.5f, false, 0);
        flatMap[32] = initial;
        initial = new Particle(126f, 12.1f, 32.3f, 31.7f, -28f, true, 3);
        flatMap[33] = initial;
        initial = new Particle(278.4f, 6f, 20.3f, 19.3f, 125.9f, false, 2);
        flatMap[34] = initial;
        initial = new Particle(129.3f, 130.9f, 15.5f, 21.4f, 26.5f, false, 4);
        flatMap[35] = initial;
        initial = new Particle(104.7f, 296.0f, 19.8f, 18.7f, 93.7f, false, 0);
        flatMap[36] = initial;
        initial = new Particle(233.7f, 346f, 16.9f, 18.3f, 26.2f, false, 3);
        flatMap[37] = initial;
        initial = new Particle(136.8f, 76.1f, 26.4f, 25.8f, 10.2f, true, 6);
        flatMap[38] = initial;
        initial = new Particle(255f, 273.1f, 19.1f, 19.7f, 343f, false, 1);
        flatMap[39] = initial;
        initial = new Particle(209.2f, 283.4f, 29.9f, 29.9f, 6.4f, true, 5);
        flatMap[40] = initial;
        initial = new Particle(56.9f, 153.9f, 17.8f, 17f, 165.3f, false, 2);
        flatMap[41] = initial;
        // The list is produced by CollectionUtils.toList from the fully filled array. Adding,
        // removing or reordering entries means changing both the array size and the index
        // assignments above.
        particles = CollectionUtils.toList(flatMap);
    }
}
