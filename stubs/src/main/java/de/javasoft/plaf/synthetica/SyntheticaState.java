/*
 * Stand-in for the missing base look and feel that the themes extend: the state of a painted
 * component, read from the Synth component state.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthConstants;

public class SyntheticaState {

    /**
     * The states a painter asks for, each with its <code>SynthConstants</code> flag.
     */
    public enum State {
        SELECTED(SynthConstants.SELECTED),
        DISABLED(SynthConstants.DISABLED),
        FOCUSED(SynthConstants.FOCUSED),
        PRESSED(SynthConstants.PRESSED),
        HOVER(SynthConstants.MOUSE_OVER);

        private final int flag;

        State(int flag) {
            this.flag = flag;
        }
    }

    private final int state;

    /**
     * @param state the Synth component state, e.g. <code>SynthContext.getComponentState()</code>
     */
    public SyntheticaState(int state) {
        this.state = state;
    }

    public boolean isSet(State s) {
        return (state & s.flag) != 0;
    }
}
