// Stand-in for ExoPlayer's Matroska extractor state.
package com.google.android.exoplayer2.extractor.mkv;

import android.util.SparseArray;
import com.google.android.exoplayer2.extractor.o;
import com.google.android.exoplayer2.extractor.q;
import com.google.android.exoplayer2.t1;
import com.google.android.exoplayer2.util.v;
import java.io.IOException;

public final class d {

    public long B;
    public com.facebook.react.common.c C;
    public com.facebook.react.common.c D;
    public boolean E;
    public int G;
    public long H;
    public long I;
    public int J;
    public int K;
    public int[] L;
    public int M;
    public int N;
    public int O;
    public int P;
    public boolean Q;
    public long R;
    public q b0;
    public e b_2;
    public SparseArray c_2;
    public boolean d;
    public v g_2;
    public v i_2;
    public v n;
    public long p;
    public long q;
    public long r;
    public long s_2;
    public long t;
    public c u;
    public boolean v;
    public int w;
    public long x;
    public boolean y;
    public long z;

    public void b(int id) throws t1 {
    }

    public void c(int id) throws t1 {
    }

    public void e(c track, long sampleTime, int flags, int size, int offset) {
    }

    public void h(o input, int position) throws IOException {
    }

    public long k(long value) throws t1 {
        return 0;
    }

    public int l(o input, c track, int size, boolean flag) throws IOException {
        return 0;
    }
}
