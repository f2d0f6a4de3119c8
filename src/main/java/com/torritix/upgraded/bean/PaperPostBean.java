package com.torritix.upgraded.bean;

/**
 * Reply to a submitted paper; the view only checks it is not null.
 */
public class PaperPostBean {
}
