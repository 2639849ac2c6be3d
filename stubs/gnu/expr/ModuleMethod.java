// Stands in for Kawa's gnu.expr.ModuleMethod: only the members that the screen and the stubs call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure that its module runs by selector. numArgs is max * 4096 + min; a negative max means
 * any number, which the module's applyN takes.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /**
     * Asks the module's match for this number of arguments first. 0 means the arguments are staged
     * in the CallContext, and the module's apply runs on them; a code with a position in its low 16
     * bits raises WrongType for that argument; any other code refuses the count.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        CallContext ctx = CallContext.getInstance();
        int code = ModuleBody.WRONG_ARGUMENT_COUNT;
        // Three arguments have no case, so they are always refused here, while Kawa's ModuleMethod
        // matches them through match3.
        switch (args.length) {
            case 0:
                code = module.match0(this, ctx);
                break;
            case 1:
                code = module.match1(this, args[0], ctx);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], ctx);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
                break;
        }
        if (code == 0) {
            switch (ctx.pc) {
                case 0:
                    return module.apply0(this);
                case 1:
                    return module.apply1(this, ctx.value1);
                case 2:
                    return module.apply2(this, ctx.value1, ctx.value2);
                default:
                    return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            }
        }
        int position = code & 0xffff;
        if (position != 0) {
            throw new WrongType(new ClassCastException(), toString(), position, args[position - 1]);
        }
        throw ModuleBody.wrongArgumentCount(this, args.length);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
