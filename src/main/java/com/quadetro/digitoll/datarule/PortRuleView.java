package com.quadetro.digitoll.datarule;

/**
 * What a page shows of a port rule definition (PortRuleDefN): the same row as an IP rule
 * definition's (RuleDetail).
 */
public interface PortRuleView extends RuleDetail {
}
