// Stand-in for the TakePhoto library (not served here): compress limits, maxSize in bytes and maxPixel for the longer side.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {

    private int maxSize;
    private int maxPixel;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
