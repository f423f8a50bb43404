/*
 * Supplies the two-argument definition functions of four dependency modules through one Function2
 * class. The kind selects which EngineModuleKt, RequestsModuleKt, ResponsesModuleKt or
 * StorageModuleKt function receives both arguments, and that function's return value is passed
 * straight back. Kinds 0–9 map to ten engine definitions, 10–18 to nine request definitions, 19–23
 * to five response definitions, and 24–29 to six storage definitions. Kind numbers do not follow
 * the ordinal names, so check the case before reusing a number.
 */
package com.valtatix.sign.di;

import kotlin.jvm.functions.Function2;

public final class ModuleDefinitionFunction implements Function2 {

    // Selects which module definition this instance runs
    public final int kind;

    /**
     * The kind is neither validated nor changed after this, so a bad value only shows up when
     * invoke takes the default branch.
     */
    public ModuleDefinitionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object definition, Object parameters) {

        // Every kind casts the two arguments to as.a_2 and wr.a_2, so callers passing other types
        // get ClassCastException whichever module is chosen.
        switch (this.kind) {
            // Engine kinds run out of name order: 0 is tenth, 1 seventh, 2 ninth, 3 fifth, 4
            // fourth, 5 eighth, 6 first, 7 second, 8 third and 9 sixth.
            case 0:
                return EngineModuleKt.tenthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 1:
                return EngineModuleKt.seventhEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 2:
                return EngineModuleKt.ninthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 3:
                return EngineModuleKt.fifthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 4:
                return EngineModuleKt.fourthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 5:
                return EngineModuleKt.eighthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 6:
                return EngineModuleKt.firstEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 7:
                return EngineModuleKt.secondEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 8:
                return EngineModuleKt.thirdEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 9:
                return EngineModuleKt.sixthEngineDefinition((as.a_2) definition, (wr.a_2) parameters);
            // Request definitions start at kind 10, which runs the third; kind 11 runs the first,
            // and kind 18 the fifth.
            case 10:
                return RequestsModuleKt.thirdRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 11:
                return RequestsModuleKt.firstRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 12:
                return RequestsModuleKt.eighthRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 13:
                return RequestsModuleKt.secondRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 14:
                return RequestsModuleKt.ninthRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 15:
                return RequestsModuleKt.sixthRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 16:
                return RequestsModuleKt.fourthRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 17:
                return RequestsModuleKt.seventhRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 18:
                return RequestsModuleKt.fifthRequestDefinition((as.a_2) definition, (wr.a_2) parameters);
            // Response definitions occupy kinds 19–23; for example, kind 21 runs
            // firstResponseDefinition and kind 19 the fourth.
            case 19:
                return ResponsesModuleKt.fourthResponseDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 20:
                return ResponsesModuleKt.thirdResponseDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 21:
                return ResponsesModuleKt.firstResponseDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 22:
                return ResponsesModuleKt.secondResponseDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 23:
                return ResponsesModuleKt.fifthResponseDefinition((as.a_2) definition, (wr.a_2) parameters);
            // Storage definitions begin at kind 24 with the sixth; kind 28 runs the first.
            case 24:
                return StorageModuleKt.sixthStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 25:
                return StorageModuleKt.fourthStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 26:
                return StorageModuleKt.fifthStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 27:
                return StorageModuleKt.thirdStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
            case 28:
                return StorageModuleKt.firstStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
            // The default serves kind 29 and every kind outside 0–28, all of which run
            // secondStorageDefinition.
            default:
                return StorageModuleKt.secondStorageDefinition((as.a_2) definition, (wr.a_2) parameters);
        }
    }
}
