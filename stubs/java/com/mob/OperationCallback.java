// Stand-in for com.mob.OperationCallback (MobSDK).
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
