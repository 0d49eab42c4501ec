package com.dalvarel.YesHttp.core;

/**
 * The HTTP layer's log: Logger2's levels, plus log (plain), e (error) and h (warning) as the
 * requests call them.
 */
public interface Logger extends Logger2 {

    void log(String msg);

    void e(String msg);

    void h(String msg);
}
