/*
 * Stores one String, named isSuccess, that is given to the constructor.
 */
package com.torritix.upgraded.event;

public class DormRepairFinishSuccessEvent {
    private String isSuccess;

    public DormRepairFinishSuccessEvent(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
