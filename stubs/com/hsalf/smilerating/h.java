// Stand-in for the SmileRating library's rating listener.
package com.hsalf.smilerating;

public interface h {
    void l(int rating);
}
