package com.calvitor.www.snake.game;

class GameBoardBackup$18$1$1 implements Runnable {
   final GameBoardBackup$18$1 this$1;

   GameBoardBackup$18$1$1(GameBoardBackup$18$1 this$1) {
      this.this$1 = this$1;
   }

   /**
    * Unchecks the shine button 300 ms after its performClick.
    */
   public void run() {
      this.this$1.this$0.board.shineButton.setChecked(false);
   }
}
