// Stand-in for the Baidu location SDK: the street address of a fix.
package com.baidu.location;

public class Address {
    public final String address;

    Address(String address) { this.address = address; }
}
