// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }

    /**
     * The list can still grow, unlike Minecraft, where withSize gives a fixed-size list.
     */
    public static <E> NonNullList<E> withSize(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        for (int i = 0; i < size; i++) {
            list.add(fill);
        }
        return list;
    }

    @Override
    public boolean add(E e) { return super.add(Objects.requireNonNull(e)); }

    @Override
    public E set(int index, E e) { return super.set(index, Objects.requireNonNull(e)); }
}
