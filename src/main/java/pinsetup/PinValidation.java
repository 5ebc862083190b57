package pinsetup;

/** The keypad's name for ui.GartatixHelpers.validatePinInput (the two-step PIN entry). */
public final class PinValidation {
    // Java, since kotlinc finds Java classes by folder and ui.GartatixHelpers stands in app/ui.
    public static void validatePinInput(String pin, int step, String firstPin, xa.c_2 setStep, xa.c_2 setFirstPin,
                                        xa.c_2 setEnteredPin, xa.c_2 setError, xa.c_2 onPinConfirmed) {
        ui.GartatixHelpers.validatePinInput(pin, step, firstPin, setStep, setFirstPin, setEnteredPin, setError, onPinConfirmed);
    }
}
