package pinsetup

/** The keypad's name for ui.GartatixHelpers.validatePinInput (the two-step PIN entry). */
object PinValidation {
    @JvmStatic
    fun validatePinInput(pin: String, step: Int, firstPin: String, setStep: xa.c_2, setFirstPin: xa.c_2,
                         setEnteredPin: xa.c_2, setError: xa.c_2, onPinConfirmed: xa.c_2) =
        ui.GartatixHelpers.validatePinInput(pin, step, firstPin, setStep, setFirstPin, setEnteredPin, setError, onPinConfirmed)
}
