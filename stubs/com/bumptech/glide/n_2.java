// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.bumptech.glide;

public class n_2 {
    public Lifecycle e;

    public interface Lifecycle {
        void f(n_2 listener);
    }
}
