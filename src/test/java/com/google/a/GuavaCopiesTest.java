package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GuavaCopiesTest {

    @Test
    public void toStringHelperPrintsEntriesInOrderWithArraysAndNulls() {
        String text = com.google.a.a.a_2.a(new ArrayList<>())
                .a("n", 1).a("arr", new int[] {1, 2}).a("none", null).toString();
        assertEquals("ArrayList{n=1, arr=[1, 2], none=null}", text);
    }

    @Test
    public void deadEventPrintsSourceThenEventAndRejectsNull() {
        assertEquals("a_2{source=src, event=[ev]}",
                new com.google.a.b.a_2("src", Arrays.asList("ev")).toString());
        assertThrows(NullPointerException.class, () -> new com.google.a.b.a_2("src", null));
    }
}
