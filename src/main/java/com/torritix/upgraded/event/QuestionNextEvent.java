/*
 * Holds one questionPosition as a String, set at construction. A receiver that needs a number must
 * parse it, and null is stored unchanged.
 */
package com.torritix.upgraded.event;

public class QuestionNextEvent {

    private String questionPosition;

     public QuestionNextEvent(String questionPosition) {
          this.questionPosition = questionPosition;
     }

     public String getQuestionPosition() {
          return questionPosition;
     }

     public void setQuestionPosition(String questionPosition) {
          this.questionPosition = questionPosition;
     }

}
