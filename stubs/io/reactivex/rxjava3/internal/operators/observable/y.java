// Stand-in for an RxJava task under a short name that the shrinker left with no body
// (DispatchRunnable's last kind casts to it and throws); no class in RxJava 3.1.9 bears this name.
package io.reactivex.rxjava3.internal.operators.observable;

public final class y {
}
