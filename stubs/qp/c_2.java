// Dagger's InstanceFactory under its R8 name: a provider of one instance (s).
package qp;

public final class c_2 implements nj.a_2 {
    public final Object s;

    public c_2(Object instance) {
        this.s = instance;
    }

    @Override
    public Object get() {
        return s;
    }
}
