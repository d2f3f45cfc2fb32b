/*
 * Evaluates arithmetic script commands. Each case checks its argument count, evaluates the
 * arguments through the Environment from left to right, and wraps the double result in a
 * NumberValue. ADD switches to string concatenation when either side is an object or a string. The
 * shared cases at the end compute nothing: they return an evaluated argument unchanged.
 */
package analytics;

import com.google.android.gms.internal.measurement.ScriptCommand;

import java.util.List;

import script.Environment;

public final class ArithmeticFunction extends CommandHandler {
    /**
     * Registers the commands this handler accepts. evaluate dispatches on the parsed command and
     * throws for anything outside its cases.
     */
    public ArithmeticFunction() {
        supportedCommands.add(ScriptCommand.ADD);
        supportedCommands.add(ScriptCommand.DIVIDE);
        supportedCommands.add(ScriptCommand.MODULUS);
        supportedCommands.add(ScriptCommand.MULTIPLY);
        supportedCommands.add(ScriptCommand.NEGATE);
        supportedCommands.add(ScriptCommand.POST_DECREMENT);
        supportedCommands.add(ScriptCommand.POST_INCREMENT);
        supportedCommands.add(ScriptCommand.PRE_DECREMENT);
        supportedCommands.add(ScriptCommand.PRE_INCREMENT);
        supportedCommands.add(ScriptCommand.SUBTRACT);
    }

    @Override
    public final Value evaluate(String command, Environment environment, List<Value> list) {
        Value result;
        ScriptCommand add = ScriptCommand.ADD;
        // Dispatch uses the enum ordinal, so reordering or inserting ScriptCommand constants would
        // silently remap these case labels.
        switch (CommandUtils.parseCommand(command).ordinal()) {
            case 0:
                CommandUtils.requireArgCount(add.name(), 2, list);
                Value leftValue = environment.evaluate(list.get(0));
                Value rightValue = environment.evaluate(list.get(1));
                // A string or object on either side forces concatenation through getString, so "a"
                // + "b" gives "ab". Only when neither side is a string or object is the numeric
                // sum computed.
                if (!(leftValue instanceof ObjectValue) && !(leftValue instanceof StringValue) && !(rightValue instanceof ObjectValue) && !(rightValue instanceof StringValue)) {
                    Double sum = Double.valueOf(leftValue.getNumber().doubleValue() + rightValue.getNumber().doubleValue());
                    result = new NumberValue(sum);
                    break;
                } else {
                    String leftString = String.valueOf(leftValue.getString());
                    String rightString = String.valueOf(rightValue.getString());
                    // An empty right string gives a copy of the left string. Otherwise the two
                    // strings are concatenated.
                    result = new StringValue((rightString.length() != 0 ? leftString.concat(rightString) : new String(leftString)));
                    break;
                }
            case 21:
                ScriptCommand divide = ScriptCommand.DIVIDE;
                CommandUtils.requireArgCount(divide.name(), 2, list);
                Value dividend = environment.evaluate(list.get(0));
                Value divisor = environment.evaluate(list.get(1));
                // This is plain double division, so a zero divisor does not throw. 1/0 gives
                // Infinity and 0/0 gives NaN.
                Double quotient = Double.valueOf(dividend.getNumber().doubleValue() / divisor.getNumber().doubleValue());
                result = new NumberValue(quotient);
                break;
            case 44:
                ScriptCommand modulus = ScriptCommand.MODULUS;
                CommandUtils.requireArgCount(modulus.name(), 2, list);
                Value modDividend = environment.evaluate(list.get(0));
                Value modDivisor = environment.evaluate(list.get(1));
                // Java's % on doubles keeps the sign of the dividend: -7 % 3 gives -1.0, and 7 %
                // -3 gives 1.0.
                Double remainder = Double.valueOf(modDividend.getNumber().doubleValue() % modDivisor.getNumber().doubleValue());
                result = new NumberValue(remainder);
                break;
            case 45:
                ScriptCommand multiply = ScriptCommand.MULTIPLY;
                CommandUtils.requireArgCount(multiply.name(), 2, list);
                Value multiplicand = environment.evaluate(list.get(0));
                Value multiplier = environment.evaluate(list.get(1));
                Double product = Double.valueOf(multiplicand.getNumber().doubleValue() * multiplier.getNumber().doubleValue());
                result = new NumberValue(product);
                break;
            case 46:
                ScriptCommand negate = ScriptCommand.NEGATE;
                CommandUtils.requireArgCount(negate.name(), 1, list);
                Value operand = environment.evaluate(list.get(0));
                Double negated = Double.valueOf(-operand.getNumber().doubleValue());
                result = new NumberValue(negated);
                break;
            case 52:
            case 53:
                // Passes the raw command string, not an enum name, to the count check.
                CommandUtils.requireArgCount(command, 2, list);
                Value operandValue = environment.evaluate(list.get(0));
                // The second argument is evaluated only for its effects. Its value is discarded,
                // and the first argument's value is returned.
                environment.evaluate(list.get(1));
                return operandValue;
            case 55:
            case 56:
                CommandUtils.requireArgCount(command, 1, list);
                // Returns the single argument's evaluated value without changing it.
                return environment.evaluate(list.get(0));
            case 59:
                ScriptCommand subtract = ScriptCommand.SUBTRACT;
                CommandUtils.requireArgCount(subtract.name(), 2, list);
                Value minuend = environment.evaluate(list.get(0));
                Value subtrahend = environment.evaluate(list.get(1));
                Double subtrahendNumber = subtrahend.getNumber();
                Double negatedSubtrahend = Double.valueOf(-subtrahendNumber.doubleValue());
                if (negatedSubtrahend == null) {
                    negatedSubtrahend = Double.valueOf(Double.NaN);
                }
                double negatedValue = negatedSubtrahend.doubleValue();
                double minuendValue = minuend.getNumber().doubleValue();
                // Subtraction is computed as the negated subtrahend plus the minuend: 5 - 3
                // becomes -3.0 + 5.0, which gives 2.0.
                Double difference = Double.valueOf(negatedValue + minuendValue);
                result = new NumberValue(difference);
                break;
            default:
                // Any command ordinal not handled above ends in throwUnsupported.
                throwUnsupported(command);
                throw null;
        }
        return result;
    }
}
