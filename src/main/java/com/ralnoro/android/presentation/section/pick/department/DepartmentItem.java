/*
 * Wraps a Department with the flags the picker list needs to draw it as a tree: whether it has a
 * parent, whether it has children, and whether the next row is a sibling under the same parent.
 * The two mutable flags are set after construction, and equals and hashCode cover all four fields,
 * so a list diff treats a flag change as changed content.
 */
package com.ralnoro.android.presentation.section.pick.department;

import com.ralnoro.android.domain.entity.Department;

public class DepartmentItem {

    public final Department department;
    public final boolean hasParent;
    /**
     * Set only after every item exists, because it depends on the other departments in the list.
     */
    public boolean hasChildren;
    public boolean hasNextSibling;

    public DepartmentItem(
            Department department,
            boolean hasParent) {
        this.department = department;
        this.hasParent = hasParent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DepartmentItem) {
            DepartmentItem that = (DepartmentItem) o;
            return (this.department.equals(that.department))
                    && (this.hasParent == that.hasParent)
                    && (this.hasChildren == that.hasChildren)
                    && (this.hasNextSibling == that.hasNextSibling);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor over each field with 1000003; 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false.
        int h = 1;
        h *= 1000003;
        h ^= this.department == null ? 0 : this.department.hashCode();
        h *= 1000003;
        h ^= this.hasParent ? 1231 : 1237;
        h *= 1000003;
        h ^= this.hasChildren ? 1231 : 1237;
        h *= 1000003;
        h ^= this.hasNextSibling ? 1231 : 1237;
        return h;
    }

}
