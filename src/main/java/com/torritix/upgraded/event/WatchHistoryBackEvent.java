/*
 * Declares one package-visible String field, watch, which starts null and is reachable only from
 * classes in this package.
 */
package com.torritix.upgraded.event;

public class WatchHistoryBackEvent {


    String watch;
}
