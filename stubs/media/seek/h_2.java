// Stand-in: the MP3 extractor's seeker contract (media3's Seeker, package-private in
// androidx.media3.extractor.mp3, so not reachable under this name) as media/seek/SeekTableMap
// implements it: a() the data end position, b() whether it seeks, c(position) the time at a byte
// position, e(timeUs) the seek points, f() the average bitrate, g() the duration.
package media.seek;

import i7.b0_2;

public interface h_2 {
    long a();

    boolean b();

    long c(long position);

    b0_2 e(long timeUs);

    int f();

    long g();
}
