// Stand-in for the operation library's operation: b() names its response class, c() does the work.
package com.b.a;

public abstract class g {

    public abstract Class<? extends h<?>> b();

    public abstract Object c() throws Exception;
}
