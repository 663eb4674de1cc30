package net.seldavan.dccraftre.utils.asm;

/**
 * SRG names of the methods the health visitors look for.
 */
public enum MCMapping {
    LivingEntity$METHOD$isAlive("m_6084_"),
    LivingEntity$METHOD$isDeadOrDying("m_21224_"),
    LivingEntity$METHOD$getHealth("m_21223_");

    private final String m;

    MCMapping(String m) {
        this.m = m;
    }

    public String getM() {
        return m;
    }
}
