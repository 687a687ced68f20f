// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.bumptech.glide;

public class LifecycleBoundRequest {
    public Lifecycle lifecycle;

    public interface Lifecycle {
        void addListener(LifecycleBoundRequest listener);
    }
}
