package com.torritix.upgraded.console;

import com.aliyun.player.AliPlayer;
import com.torritix.standin.LiveClassroom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's stand-in: reads one command a line and answers with what the screen shows.
 * Commands: show | tap ID-OR-TEXT [N] | drag ID-OR-TEXT [N] DX DY | type ID TEXT | scroll [ID] [up] | back | allow
 * | photo | wait | shot FILE.png
 * | teacher [say TEXT | clock | mic | end] | quit
 * After each command it prints the toasts that the command caused. Between commands the app's main
 * thread runs on in real time, as a phone's does (timers tick, delayed work runs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleSession {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().start();
        // Toasts raised while starting are printed before the first screen, so the first output
        // has the same shape as the output after every command.
        app.newToasts().forEach(toast -> System.out.println("toast: " + toast));
        System.out.println(app.describe());
        // The queue is unbounded, so the reader never blocks when adding, and the timed poll in
        // next() lets the main loop keep the app running while it waits.
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String read; (read = in.readLine()) != null; ) {
                    lines.add(read);
                }
            } catch (java.io.IOException e) {
                // Input closed: the session ends as at its end.
            }
            // Always queued once input ends or reading fails, so the loop sees quit instead of
            // waiting forever.
            lines.add("quit");
        });
        // Daemon, so a reader still blocked on System.in does not keep the JVM alive after run
        // returns.
        reader.setDaemon(true);
        reader.start();
        while (true) {
            String line = next(app, lines);
            // The limit of 3 keeps everything after the second word together, so "type et_content
            // two words" gives words[2] = "two words" with its space. A blank line trims to empty
            // and splits to one empty word, which falls into the empty case.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        app.stop();
                        return;
                    case "tap":
                        // Drops the four-character "tap" keyword and passes the rest as one
                        // string, including any trailing number, for the driver to interpret.
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "drag":
                        // The lazy label group stops as soon as the optional count and two signed
                        // offsets can match. For "drag seek bar 2 -40 0" that gives label "seek
                        // bar", count 2, dx -40 and dy 0. "drag knob 10 5" backtracks past the
                        // optional count, giving label "knob", dx 10 and dy 5, with the count
                        // defaulting to 1.
                        Matcher drag = Pattern.compile("drag\\s+(.+?)(?:\\s+(\\d+))?\\s+(-?\\d+)\\s+(-?\\d+)").matcher(line.trim());
                        if (!drag.matches()) {
                            throw new IllegalArgumentException("drag ID-OR-TEXT [N] DX DY");
                        }
                        app.drag(drag.group(1), drag.group(2) != null ? Integer.parseInt(drag.group(2)) : 1,
                                Integer.parseInt(drag.group(3)), Integer.parseInt(drag.group(4)));
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "scroll":
                        // A final "up" sets the direction. The second word is taken as the id only
                        // if words remain besides the command and that "up". So "scroll up" passes
                        // a null id, "scroll list up" passes "list", and "scroll list" scrolls
                        // "list" down.
                        boolean up = "up".equals(words[words.length - 1]);
                        app.scroll(words.length > (up ? 2 : 1) ? words[1] : null, up);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.waitAWhile();
                        break;
                    case "shot":
                        app.screenshot(words[1]);
                        System.out.println("saved " + words[1]);
                        break;
                    case "allow":
                        app.allow();
                        break;
                    case "photo":
                        app.photo();
                        break;
                    case "play":
                        // Only sets a static flag on the player class and calls nothing on the
                        // driver; the toasts and the screen are still printed as after any
                        // command.
                        AliPlayer.setDecodes(true);
                        break;
                    case "show":
                    // "show" and a blank line change nothing and fall through to the common tail
                    // that prints toasts and the screen.
                    case "":
                        break;
                    case "teacher":
                        teacher(words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
                        // Settles the app so the students' reaction to the event is on screen
                        // before the classroom counters are printed.
                        app.settle();
                        System.out.println("classroom: students in lives " + LiveClassroom.current().rooms()
                                + ", clock-ins " + LiveClassroom.current().clockIns()
                                + ", mic rooms " + LiveClassroom.current().micRequests());
                        break;
                    default:
                        System.out.println("commands: show | tap ID-OR-TEXT [N] | drag ID-OR-TEXT [N] DX DY | type ID TEXT | scroll [ID] [up]"
                                + " | back | allow | photo | play | wait | shot FILE.png"
                                + " | teacher [say TEXT | clock | mic | end] | quit");
                        // continue skips the toast and screen printout, since no command ran.
                        continue;
                }
                app.newToasts().forEach(toast -> System.out.println("toast: " + toast));
                // activity() is null once the app has closed its last screen; the loop keeps
                // running so that a later quit can still stop the driver.
                System.out.println(app.activity() == null ? "the app has ended" : app.describe());
            } catch (RuntimeException e) {
                // A failing command is reported as one line and the session goes on with the next
                // line; checked exceptions are not caught here and end the test.
                System.out.println("error: " + e);
            }
        }
    }

    /** The next command line ("quit" at the end of the input); until it comes, the app runs on. */
    private static String next(AppDriver app, BlockingQueue<String> lines) throws InterruptedException {
        String line;
        // Each 20 ms poll timeout is followed by one follow() step, so the app runs on while the
        // user types. The step is skipped once no activity is left.
        while ((line = lines.poll(20, TimeUnit.MILLISECONDS)) == null) {
            if (app.activity() != null) {
                app.follow();
            }
        }
        return line;
    }

    /** The teacher of the stand-in live classroom sends an event to the students in the room. */
    private static void teacher(String event, String text) {
        switch (event) {
            case "say":
                LiveClassroom.current().teacherSays("老师", text);
                break;
            case "clock":
                LiveClassroom.current().launchClock();
                break;
            case "mic":
                LiveClassroom.current().callToMic();
                break;
            case "end":
                LiveClassroom.current().endLive();
                break;
            case "":
                break;
            default:
                // An unknown event throws, and run() reports it as an error line without settling
                // or printing the classroom counters.
                throw new IllegalArgumentException("teacher say TEXT | clock | mic | end");
        }
    }
}
