/*
 * Program entry point that runs ApplicationImpl with the command-line arguments.
 */
package io.quarkus.runner;

public class GeneratedMain {

    public static void main(String[] args) {
        new ApplicationImpl().run(args);
    }
}
