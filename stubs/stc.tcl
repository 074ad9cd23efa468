# Stand-in for the traffic generator's Tcl API, for the tests and the example: the stc:: commands
# that this library sends, over an object tree kept in memory. No device is driven. Loaded with
# "source stubs/stc.tcl"; on a real host the vendor's package is loaded instead.
namespace eval stc {
    variable type; variable parent; variable kids; variable attrs; variable count
    array set type {system1 system}
    array set kids {system1 {}}
    array set attrs {system1 {}}
}

proc stc::known {handle} {
    variable type
    if {![info exists type($handle)]} {error "invalid handle \"$handle\""}
}

proc stc::create {objectType args} {
    variable type; variable parent; variable kids; variable attrs; variable count
    set objectType [string tolower $objectType]
    set under system1
    set given {}
    foreach {name value} $args {
        if {$name eq "-under"} {set under $value} else {lappend given $name $value}
    }
    known $under
    set handle $objectType[incr count($objectType)]
    set type($handle) $objectType
    set parent($handle) $under
    set kids($handle) {}
    set attrs($handle) {}
    lappend kids($under) $handle
    config $handle $given
    return $handle
}

# Takes the -attr value pairs as arguments or as one list; names are case-insensitive.
proc stc::config {handle args} {
    variable attrs
    known $handle
    if {[llength $args] == 1} {set args [lindex $args 0]}
    foreach {name value} $args {
        dict set attrs($handle) [string tolower [string range $name 1 end]] $value
    }
}

proc stc::get {handle {attr ""}} {
    variable type; variable kids; variable attrs
    known $handle
    set name [string tolower [string range $attr 1 end]]
    switch -glob -- $name {
        "" {
            set all {}
            dict for {key value} $attrs($handle) {lappend all -$key $value}
            return $all
        }
        children {return $kids($handle)}
        children-* {
            set wanted [string range $name 9 end]
            return [lmap kid $kids($handle) {if {$type($kid) ne $wanted} continue; set kid}]
        }
    }
    if {![dict exists $attrs($handle) $name]} {error "attribute \"$attr\" is not set on $handle"}
    return [dict get $attrs($handle) $name]
}

proc stc::delete {handle} {
    variable type; variable parent; variable kids; variable attrs
    known $handle
    foreach kid $kids($handle) {delete $kid}
    set up $parent($handle)
    set kids($up) [lsearch -all -inline -exact -not $kids($up) $handle]
    unset type($handle) parent($handle) kids($handle) attrs($handle)
}

proc stc::perform {command args} {
    return [concat $args -State COMPLETED]
}
