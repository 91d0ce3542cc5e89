/*
 * A single method returns one of the four decisions in the nested enum.
 */
package unnamed;

public interface Decider {

    Decision getDecision();

    enum Decision {
        ALLOW,

        INDECISIVE,

        BLOCK_INACCESSIBLE,

        BLOCK_ALL
    }
}
