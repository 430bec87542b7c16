/*
 * Pairs a name string with a public int Prt.
 */
package com.syvitia.castleclash_es;

public class FuncPrt {
    public String FuncName;
    public int Prt = 0;

    /**
     * Only the name is set; Prt stays zero.
     */
    public FuncPrt(String name) {
        this.FuncName=name;
    }
}
