/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.torritix.upgraded.bean;

public class RankingListBean {
}
