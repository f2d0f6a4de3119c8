/*
 * Three strings, all fixed at construction and returned unchanged. The status is not validated,
 * and nothing here checks that classId belongs to groupId, so a receiver must do that itself.
 */
package com.torritix.upgraded.event;

/**
 * A tapped class: its id, the new status and the id of its group.
 */
public class SingleChoiceEvent {
    private String classId;
    private String status;
    private String groupId;

    public SingleChoiceEvent(String classId, String status, String groupId) {
        this.classId = classId;
        this.status = status;
        this.groupId = groupId;
    }

    public String getClassId() {
        return classId;
    }

    public String getStatus() {
        return status;
    }

    public String getGroupId() {
        return groupId;
    }
}
