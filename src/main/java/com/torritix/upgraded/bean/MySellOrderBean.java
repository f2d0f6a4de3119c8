/*
 * Empty bean type: it declares no fields, constructors or methods beyond Object's.
 */
package com.torritix.upgraded.bean;

public class MySellOrderBean {
}
