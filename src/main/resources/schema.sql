CREATE TABLE IF NOT EXISTS restaurant (rest_id INT PRIMARY KEY, rest_source_id VARCHAR);
CREATE TABLE IF NOT EXISTS toorder_order (toorder_id VARCHAR PRIMARY KEY, rest_id INT, source_id INT);
